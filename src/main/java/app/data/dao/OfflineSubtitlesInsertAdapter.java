package app.data.dao;

import androidx.room.RoomDatabase;
import c2.r_2;
import androidx.sqlite.db.SupportSQLiteStatement;
import dt.ote.poc.data.entity.downloads.OfflineSubtitles;
import dt.ote.poc.data.entity.smil.TextStream;

@SuppressWarnings({"unchecked", "deprecation"})
public class OfflineSubtitlesInsertAdapter extends r_2 {
  public OfflineSubtitlesInsertAdapter(DaoHolder __db, RoomDatabase db) {
    super(db);
  }

  @Override
  public String c() {
    // OR REPLACE: a row that conflicts on a unique key is replaced by this one.
    return "INSERT OR REPLACE INTO `subtitles` (`videoGuid`,`src`,`type`,`lang`) VALUES (?,?,?,?)";
  }

  @Override
  public void e(final SupportSQLiteStatement stmt, final Object entity) {
    final OfflineSubtitles value = (OfflineSubtitles) entity;
    // Positions are 1-based and follow the column order in the SQL above.
    if (value.getVideoGuid() == null) {
      stmt.z(1);
    } else {
      stmt.p(1, value.getVideoGuid());
    }
    // With no text stream, positions 2 to 4 still each get a null so every placeholder is filled.
    final TextStream _tmpTextStream = value.getTextStream();
    if (_tmpTextStream != null) {
      if (_tmpTextStream.getSrc() == null) {
        stmt.z(2);
      } else {
        stmt.p(2, _tmpTextStream.getSrc());
      }
      if (_tmpTextStream.getType() == null) {
        stmt.z(3);
      } else {
        stmt.p(3, _tmpTextStream.getType());
      }
      if (_tmpTextStream.getLang() == null) {
        stmt.z(4);
      } else {
        stmt.p(4, _tmpTextStream.getLang());
      }
    } else {
      stmt.z(2);
      stmt.z(3);
      stmt.z(4);
    }
  }
}
