/*
 * Supplies one of two reusable statements on the downloads table. Kind 0 deletes a row by
 * videoGuid. Any other kind sets the poster, thumbnail, wallpaper, filmstrip and keyId columns for
 * a videoGuid.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public class DownloadDeleteQuery extends SharedSQLiteStatement {

  public final int kind;

  public DownloadDeleteQuery(final DownloadTaskDao __db, RoomDatabase db, int outer) {
    super(db);
    // kind is fixed at construction, so each instance always yields the same SQL for its shared
    // statement.
    kind = outer;
  }

  @Override
  public String createQuery() {
    switch (kind) {
    case 0:
      return "DELETE FROM downloads WHERE videoGuid = ?";

    default:
      return "UPDATE downloads SET poster = ?, thumbnail = ?, wallpaper = ?, filmstrip = ?, keyId = ? WHERE videoGuid = ?";
    }
  }
}
