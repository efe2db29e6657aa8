package app.data.dao;

import c2.k0_2;
import c2.r_2;

import dt.ote.poc.data.entity.downloads.OfflineSubtitles;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoHolder {
  public final k0_2 database;

  public final r_2<OfflineSubtitles> subtitlesInsertAdapter;

  public DaoHolder(k0_2 database) {
    this.database = database;
    // The adapter ignores the holder argument; only the database is passed on.
    this.subtitlesInsertAdapter = new OfflineSubtitlesInsertAdapter(this, database);
  }
}
