/*
 * Supplies a reusable statement that sets a download's state, progress and downloaded bytes by
 * videoGuid. Callers bind four parameters in that order.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public class DownloadStateUpdateQuery extends SharedSQLiteStatement {

  public DownloadStateUpdateQuery(final DownloadTaskDao __db, RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "UPDATE downloads SET state = ?, downloadProgress = ?, downloadedBytes = ? WHERE videoGuid = ?";
  }
}
