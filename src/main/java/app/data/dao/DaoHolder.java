/*
 * Pairs a Room database with an insert adapter for offline subtitle rows. The constructor builds
 * the adapter once, and the adapter works on that same database.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import dt.ote.poc.data.entity.downloads.OfflineSubtitles;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoHolder {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<OfflineSubtitles> subtitlesInsertAdapter;

  public DaoHolder(RoomDatabase database) {
    this.database = database;
    this.subtitlesInsertAdapter = new OfflineSubtitlesInsertAdapter(this, database);
  }
}
