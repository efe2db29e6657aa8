package app.data.dao;

import androidx.room.RoomDatabase;
import c2.q_2;
import androidx.sqlite.db.SupportSQLiteStatement;
import dt.ote.poc.data.entity.downloads.UserDownload;

@SuppressWarnings({"unchecked", "deprecation"})
public class UserDownloadDeleteAdapter extends q_2 {

  public UserDownloadDeleteAdapter(final DownloadTaskDao __db, RoomDatabase db) {
    super(db);
  }

  @Override
  public String c() {
    // Both profileId and videoGuid must match; a null in either binds SQL null, and = NULL matches
    // no row.
    return "DELETE FROM `userDownloads` WHERE `profileId` = ? AND `videoGuid` = ?";
  }

  @Override
  public void e(final SupportSQLiteStatement stmt, final Object entity) {
    final UserDownload value = (UserDownload) entity;
    if (value.getProfileId() == null) {
      stmt.z(1);
    } else {
      stmt.p(1, value.getProfileId());
    }
    if (value.getVideoGuid() == null) {
      stmt.z(2);
    } else {
      stmt.p(2, value.getVideoGuid());
    }
  }
}
