/*
 * Supplies one of two reusable delete statements keyed by videoGuid. Kind 0 removes subtitles
 * rows, and any other kind removes userDownloads rows. Callers bind the guid as the only
 * parameter.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public class SubtitlesDeleteQuery extends SharedSQLiteStatement {

  public final int kind;

  public SubtitlesDeleteQuery(final DownloadTaskDao __db, RoomDatabase db, int outer) {
    super(db);
    kind = outer;
  }

  @Override
  public String createQuery() {
    switch (kind) {
    case 0:
      return "DELETE FROM subtitles WHERE videoGuid = ?";

    default:
      return "DELETE FROM userDownloads WHERE videoGuid = ?";
    }
  }
}
