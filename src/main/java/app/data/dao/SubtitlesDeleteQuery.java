package app.data.dao;

import androidx.room.RoomDatabase;
import c2.z0_2;

@SuppressWarnings({"unchecked", "deprecation"})
public class SubtitlesDeleteQuery extends z0_2 {

  public final int kind;

  public SubtitlesDeleteQuery(final DownloadTaskDao __db, RoomDatabase db, int outer) {
    super(db);
    kind = outer;
  }

  @Override
  public String c() {
    // kind 0 clears subtitles; any other value deletes from userDownloads, both matched by
    // videoGuid.
    switch (kind) {
    case 0:
      return "DELETE FROM subtitles WHERE videoGuid = ?";

    default:
      return "DELETE FROM userDownloads WHERE videoGuid = ?";
    }
  }
}
