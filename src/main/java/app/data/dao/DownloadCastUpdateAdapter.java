package app.data.dao;

import androidx.room.RoomDatabase;
import c2.q_2;
import androidx.sqlite.db.SupportSQLiteStatement;
import dt.ote.poc.data.entity.downloads.DownloadTaskCastUpdate;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class DownloadCastUpdateAdapter extends q_2 {

  public DownloadCastUpdateAdapter(final DownloadTaskDao __db, RoomDatabase db) {
    super(db);
  }

  @Override
  public String c() {
    // OR ABORT: a constraint conflict fails the statement instead of replacing rows. Only
    // videoGuid and the three cast lists change.
    return "UPDATE OR ABORT `downloads` SET `videoGuid` = ?,`actors` = ?,`directors` = ?,`countries` = ? WHERE `videoGuid` = ?";
  }

  @Override
  public void e(final SupportSQLiteStatement stmt, final Object entity) {
    final DownloadTaskCastUpdate value = (DownloadTaskCastUpdate) entity;
    if (value.getVideoGuid() == null) {
      stmt.z(1);
    } else {
      stmt.p(1, value.getVideoGuid());
    }
    final String _tmp;
    final List<String> _tmpActors = value.getActors();
    _tmp = TypeConverters.joinCsv(_tmpActors);
    if (_tmp == null) {
      stmt.z(2);
    } else {
      stmt.p(2, _tmp);
    }
    final String _tmp_1;
    final List<String> _tmpDirectors = value.getDirectors();
    _tmp_1 = TypeConverters.joinCsv(_tmpDirectors);
    if (_tmp_1 == null) {
      stmt.z(3);
    } else {
      stmt.p(3, _tmp_1);
    }
    final String _tmp_2;
    final List<String> _tmpCountries = value.getCountries();
    _tmp_2 = TypeConverters.joinCsv(_tmpCountries);
    if (_tmp_2 == null) {
      stmt.z(4);
    } else {
      stmt.p(4, _tmp_2);
    }
    // Position 5 is the WHERE guid; position 1 sets the same value.
    if (value.getVideoGuid() == null) {
      stmt.z(5);
    } else {
      stmt.p(5, value.getVideoGuid());
    }
  }
}
