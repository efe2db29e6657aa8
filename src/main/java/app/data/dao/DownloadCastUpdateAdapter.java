/*
 * Updates the cast columns of one downloads row, matched by videoGuid, from a
 * DownloadTaskCastUpdate through Room's update adapter. bind fills the five placeholders of
 * createQuery in order. Lists are stored as comma-joined text, and a null value becomes SQL NULL.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import dt.ote.poc.data.entity.downloads.DownloadTaskCastUpdate;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class DownloadCastUpdateAdapter extends EntityDeletionOrUpdateAdapter {

  public DownloadCastUpdateAdapter(final DownloadTaskDao __db, RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    // With UPDATE OR ABORT, a constraint conflict aborts the statement instead of replacing rows.
    // The guid both sets the first column and selects the row at placeholder five.
    return "UPDATE OR ABORT `downloads` SET `videoGuid` = ?,`actors` = ?,`directors` = ?,`countries` = ? WHERE `videoGuid` = ?";
  }

  @Override
  public void bind(final SupportSQLiteStatement stmt, final Object entity) {
    final DownloadTaskCastUpdate value = (DownloadTaskCastUpdate) entity;
    if (value.getVideoGuid() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getVideoGuid());
    }
    final String _tmp;
    final List<String> _tmpActors = value.getActors();
    // joinCsv returns null for a null list, so a missing list is stored as NULL. For example,
    // actors [A, B] are stored as A,B.
    _tmp = TypeConverters.joinCsv(_tmpActors);
    if (_tmp == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, _tmp);
    }
    final String _tmp_1;
    final List<String> _tmpDirectors = value.getDirectors();
    _tmp_1 = TypeConverters.joinCsv(_tmpDirectors);
    if (_tmp_1 == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp_1);
    }
    final String _tmp_2;
    final List<String> _tmpCountries = value.getCountries();
    _tmp_2 = TypeConverters.joinCsv(_tmpCountries);
    if (_tmp_2 == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp_2);
    }
    // The guid is bound again for the WHERE clause, so the row is matched on the same value it is
    // set to.
    if (value.getVideoGuid() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getVideoGuid());
    }
  }
}
