package app.data.dao;

import androidx.room.RoomDatabase;
import c2.z0_2;

@SuppressWarnings({"unchecked", "deprecation"})
public class DownloadStateUpdateQuery extends z0_2 {

  public DownloadStateUpdateQuery(final DownloadTaskDao __db, RoomDatabase db) {
    super(db);
  }

  @Override
  public String c() {
    // Four placeholders in order: state, progress, bytes, then the videoGuid to match.
    return "UPDATE downloads SET state = ?, downloadProgress = ?, downloadedBytes = ? WHERE videoGuid = ?";
  }
}
