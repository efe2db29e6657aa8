/*
 * Deletes the userDownloads row identified by the pair of profile id and videoGuid from a
 * UserDownload, so only that profile's link to the video is removed. bind fills the two
 * placeholders in the order the WHERE clause names them, and binds NULL for a missing value.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import dt.ote.poc.data.entity.downloads.UserDownload;

@SuppressWarnings({"unchecked", "deprecation"})
public class UserDownloadDeleteAdapter extends EntityDeletionOrUpdateAdapter {

  public UserDownloadDeleteAdapter(final DownloadTaskDao __db, RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `userDownloads` WHERE `profileId` = ? AND `videoGuid` = ?";
  }

  @Override
  public void bind(final SupportSQLiteStatement stmt, final Object entity) {
    final UserDownload value = (UserDownload) entity;
    if (value.getProfileId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getProfileId());
    }
    if (value.getVideoGuid() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getVideoGuid());
    }
  }
}
