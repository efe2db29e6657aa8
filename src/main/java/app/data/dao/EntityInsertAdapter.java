/*
 * Inserts either a DownloadTask into downloads or a DvbChannel into dvbChannels through one Room
 * insertion adapter. The constructor that runs sets the kind code. createQuery and bind switch on
 * that same code, so the SQL and the bound values always describe the same table. Download rows
 * use the same conversions as the update adapter: enum names, comma-joined lists, epoch
 * milliseconds, 0 or 1 flags and a blob key.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import dt.ote.poc.data.entity.downloads.DownloadTask;
import dt.ote.poc.data.entity.dvb.DvbChannel;
import dt.ote.poc.data.entity.middleware.metadata.QualityType;
import dt.ote.poc.data.entity.middleware.metadata.RatingType;

import java.util.List;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public class EntityInsertAdapter extends EntityInsertionAdapter {

  // The code is 0 for downloads and 1 for channels. Each constructor overload fixes it, so it
  // always matches the DAO type passed in.
  public final int kind;

  public EntityInsertAdapter(final DownloadTaskDao __db, RoomDatabase db) {
    super(db);
    kind = 0;
  }

  public EntityInsertAdapter(final DvbChannelDao __db, RoomDatabase db) {
    super(db);
    kind = 1;
  }

  @Override
  public String createQuery() {
    switch (kind) {
    case 1:
      // With OR REPLACE, inserting a channel that conflicts with an existing row on a unique key
      // replaces that row.
      return "INSERT OR REPLACE INTO `dvbChannels` (`id`,`name`,`serviceType`,`order`) VALUES (?,?,?,?)";

    default:
      // With OR IGNORE, a download that conflicts with an existing row is skipped and the stored
      // row is left as it is. The thirty-two columns match the update adapter's SET list, without
      // the WHERE parameter.
      return "INSERT OR IGNORE INTO `downloads` (`videoGuid`,`title`,`description`,`rating`,`season`,`episode`,`thumbnail`,`poster`,`wallpaper`,`filmstrip`,`genre`,`year`,`actors`,`directors`,`countries`,`languages`,`quality`,`dolby`,`isTVOD`,`state`,`associationsUrl`,`playUrl`,`url`,`duration`,`downloadProgress`,`downloadedBytes`,`downloadPath`,`seriesId`,`channelGuid`,`assetExpireTime`,`downloadExpireTime`,`keyId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
  }

  @Override
  public void bind(final SupportSQLiteStatement stmt, final Object entity) {
    switch (kind) {
    case 0: {
    // Binds placeholders 1 to 32 in column order, and each index must match the column list in
    // createQuery.
    DownloadTask value = (DownloadTask) entity;
    if (value.getVideoGuid() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getVideoGuid());
    }
    if (value.getTitle() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getTitle());
    }
    if (value.getDescription() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getDescription());
    }
    final String _tmp;
    final RatingType _tmpRating = value.getRating();
    // Rating is stored by enum name, and a null rating stays NULL.
    if (_tmpRating != null) {
      _tmp = _tmpRating.name();
    } else {
      _tmp = null;
    }
    if (_tmp == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp);
    }
    if (value.getSeason() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getSeason());
    }
    if (value.getEpisode() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.getEpisode());
    }
    if (value.getThumbnail() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getThumbnail());
    }
    if (value.getPoster() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getPoster());
    }
    if (value.getWallpaper() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getWallpaper());
    }
    if (value.getFilmstrip() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getFilmstrip());
    }
    final String _tmp_1;
    final List<String> _tmpGenres = value.getGenres();
    // Lists go through joinCsv. For example, genres [Drama, Comedy] become Drama,Comedy, and a
    // null list becomes NULL.
    _tmp_1 = TypeConverters.joinCsv(_tmpGenres);
    if (_tmp_1 == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, _tmp_1);
    }
    if (value.getYear() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindLong(12, value.getYear());
    }
    final String _tmp_2;
    final List<String> _tmpActors = value.getActors();
    _tmp_2 = TypeConverters.joinCsv(_tmpActors);
    if (_tmp_2 == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, _tmp_2);
    }
    final String _tmp_3;
    final List<String> _tmpDirectors = value.getDirectors();
    _tmp_3 = TypeConverters.joinCsv(_tmpDirectors);
    if (_tmp_3 == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, _tmp_3);
    }
    final String _tmp_4;
    final List<String> _tmpCountries = value.getCountries();
    _tmp_4 = TypeConverters.joinCsv(_tmpCountries);
    if (_tmp_4 == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, _tmp_4);
    }
    final String _tmp_5;
    final List<String> _tmpLanguages = value.getLanguages();
    _tmp_5 = TypeConverters.joinCsv(_tmpLanguages);
    if (_tmp_5 == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, _tmp_5);
    }
    final String _tmp_6;
    final QualityType _tmpQuality = value.getQuality();
    if (_tmpQuality != null) {
      _tmp_6 = _tmpQuality.name();
    } else {
      _tmp_6 = null;
    }
    if (_tmp_6 == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, _tmp_6);
    }
    final int _tmp_7;
    // Flags are written as 1 for true and 0 for false and are never NULL.
    _tmp_7 = value.getDolby() ? 1 : 0;
    stmt.bindLong(18, _tmp_7);
    final int _tmp_8;
    _tmp_8 = value.isTVOD() ? 1 : 0;
    stmt.bindLong(19, _tmp_8);
    stmt.bindLong(20, value.getState());
    if (value.getAssociationsUrl() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, value.getAssociationsUrl());
    }
    if (value.getPlayUrl() == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindString(22, value.getPlayUrl());
    }
    if (value.getUrl() == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindString(23, value.getUrl());
    }
    stmt.bindLong(24, value.getDuration());
    if (value.getDownloadProgress() == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindDouble(25, value.getDownloadProgress());
    }
    stmt.bindLong(26, value.getDownloadedBytes());
    if (value.getDownloadPath() == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindString(27, value.getDownloadPath());
    }
    if (value.getSeriesId() == null) {
      stmt.bindNull(28);
    } else {
      stmt.bindString(28, value.getSeriesId());
    }
    if (value.getChannelGuid() == null) {
      stmt.bindNull(29);
    } else {
      stmt.bindString(29, value.getChannelGuid());
    }
    final Long _tmp_9;
    final DateTime _tmpAssetExpireTime = value.getAssetExpireTime();
    // Expiry times are stored as epoch milliseconds, or as NULL when absent.
    _tmp_9 = TypeConverters.toEpochMillis(_tmpAssetExpireTime);
    if (_tmp_9 == null) {
      stmt.bindNull(30);
    } else {
      stmt.bindLong(30, _tmp_9);
    }
    final Long _tmp_10;
    final DateTime _tmpDownloadExpireTime = value.getDownloadExpireTime();
    _tmp_10 = TypeConverters.toEpochMillis(_tmpDownloadExpireTime);
    if (_tmp_10 == null) {
      stmt.bindNull(31);
    } else {
      stmt.bindLong(31, _tmp_10);
    }
    if (value.getKeyId() == null) {
      stmt.bindNull(32);
    } else {
      stmt.bindBlob(32, value.getKeyId());
    }
    // The break keeps the download case from falling into the channel bindings, which would cast
    // the DownloadTask to DvbChannel and throw.
    break;
    }

    default: {
    // Channel rows bind id, name and service type as text that may be NULL, and always write order
    // as a number.
    DvbChannel value = (DvbChannel) entity;
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getServiceType() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getServiceType());
    }
    stmt.bindLong(4, value.getOrder());
    break;
    }
    }
  }
}
