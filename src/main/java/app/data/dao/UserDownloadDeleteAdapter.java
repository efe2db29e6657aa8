package app.data.dao;

import c2.k0_2;
import c2.q_2;
import g2.f_2;

import dt.ote.poc.data.entity.downloads.UserDownload;

@SuppressWarnings({"unchecked", "deprecation"})
public class UserDownloadDeleteAdapter extends q_2 {

  public UserDownloadDeleteAdapter(final DownloadTaskDao __db, k0_2 db) {
    super(db);
  }

  @Override
  public String c() {
    // Both profileId and videoGuid must match; a null in either binds SQL null, and = NULL matches
    // no row.
    return "DELETE FROM `userDownloads` WHERE `profileId` = ? AND `videoGuid` = ?";
  }

  @Override
  public void e(final f_2 stmt, final Object entity) {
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
