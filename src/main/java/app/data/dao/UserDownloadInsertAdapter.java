package app.data.dao;

import androidx.room.RoomDatabase;
import c2.r_2;
import androidx.sqlite.db.SupportSQLiteStatement;
import dt.ote.poc.data.entity.downloads.UserDownload;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public class UserDownloadInsertAdapter extends r_2 {

  public UserDownloadInsertAdapter(final DownloadTaskDao __db, RoomDatabase db) {
    super(db);
  }

  @Override
  public String c() {
    // OR IGNORE: a row conflicting on a unique key keeps its stored insertTime and bookmarkPos.
    return "INSERT OR IGNORE INTO `userDownloads` (`profileId`,`videoGuid`,`insertTime`,`bookmarkPos`) VALUES (?,?,?,?)";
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
    final Long _tmp;
    final DateTime _tmpInsertTime = value.getInsertTime();
    // insertTime is stored as epoch milliseconds, or null when unset.
    _tmp = TypeConverters.toEpochMillis(_tmpInsertTime);
    if (_tmp == null) {
      stmt.z(3);
    } else {
      stmt.O(3, _tmp);
    }
    // bookmarkPos is always bound, with no null branch.
    stmt.O(4, value.getBookmarkPos());
  }
}
