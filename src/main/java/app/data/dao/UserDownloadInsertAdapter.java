/*
 * Inserts a userDownloads row that links a profile to a video, along with its insert time and
 * bookmark position. With INSERT OR IGNORE, an existing conflicting row is left as it is, so
 * repeating the insert does not reset its time or bookmark.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import dt.ote.poc.data.entity.downloads.UserDownload;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public class UserDownloadInsertAdapter extends EntityInsertionAdapter {

  public UserDownloadInsertAdapter(final DownloadTaskDao __db, RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR IGNORE INTO `userDownloads` (`profileId`,`videoGuid`,`insertTime`,`bookmarkPos`) VALUES (?,?,?,?)";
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
    final Long _tmp;
    final DateTime _tmpInsertTime = value.getInsertTime();
    // Insert time is stored as epoch milliseconds, or as NULL when absent. The bookmark position
    // that follows is always written.
    _tmp = TypeConverters.toEpochMillis(_tmpInsertTime);
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, _tmp);
    }
    stmt.bindLong(4, value.getBookmarkPos());
  }
}
