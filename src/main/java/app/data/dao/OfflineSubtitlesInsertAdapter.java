/*
 * Inserts one subtitles row per OfflineSubtitles, flattening its nested text stream into the src,
 * type and lang columns. With INSERT OR REPLACE, a row that conflicts on a unique key is replaced
 * instead of being rejected.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import dt.ote.poc.data.entity.downloads.OfflineSubtitles;
import dt.ote.poc.data.entity.smil.TextStream;

@SuppressWarnings({"unchecked", "deprecation"})
public class OfflineSubtitlesInsertAdapter extends EntityInsertionAdapter {
  public OfflineSubtitlesInsertAdapter(DaoHolder __db, RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `subtitles` (`videoGuid`,`src`,`type`,`lang`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement stmt, final Object entity) {
    final OfflineSubtitles value = (OfflineSubtitles) entity;
    if (value.getVideoGuid() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getVideoGuid());
    }
    // When the text stream is absent, all three of its columns are bound as NULL so that every
    // placeholder still gets a value. When it is present, each of its fields is checked for null
    // separately.
    final TextStream _tmpTextStream = value.getTextStream();
    if (_tmpTextStream != null) {
      if (_tmpTextStream.getSrc() == null) {
        stmt.bindNull(2);
      } else {
        stmt.bindString(2, _tmpTextStream.getSrc());
      }
      if (_tmpTextStream.getType() == null) {
        stmt.bindNull(3);
      } else {
        stmt.bindString(3, _tmpTextStream.getType());
      }
      if (_tmpTextStream.getLang() == null) {
        stmt.bindNull(4);
      } else {
        stmt.bindString(4, _tmpTextStream.getLang());
      }
    } else {
      stmt.bindNull(2);
      stmt.bindNull(3);
      stmt.bindNull(4);
    }
  }
}
