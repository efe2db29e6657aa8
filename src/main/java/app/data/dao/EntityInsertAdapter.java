package app.data.dao;

import androidx.room.RoomDatabase;
import c2.r_2;
import androidx.sqlite.db.SupportSQLiteStatement;
import dt.ote.poc.data.entity.downloads.DownloadTask;
import dt.ote.poc.data.entity.dvb.DvbChannel;
import dt.ote.poc.data.entity.middleware.metadata.QualityType;
import dt.ote.poc.data.entity.middleware.metadata.RatingType;

import java.util.List;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public class EntityInsertAdapter extends r_2 {

  // 0 for downloads, 1 for dvbChannels, set by which constructor runs.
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
  public String c() {
    switch (kind) {
    case 1:
      return "INSERT OR REPLACE INTO `dvbChannels` (`id`,`name`,`serviceType`,`order`) VALUES (?,?,?,?)";

    default:
      // OR IGNORE: an existing row with the same key is left untouched, unlike the REPLACE used
      // for channels. 32 columns, 32 placeholders.
      return "INSERT OR IGNORE INTO `downloads` (`videoGuid`,`title`,`description`,`rating`,`season`,`episode`,`thumbnail`,`poster`,`wallpaper`,`filmstrip`,`genre`,`year`,`actors`,`directors`,`countries`,`languages`,`quality`,`dolby`,`isTVOD`,`state`,`associationsUrl`,`playUrl`,`url`,`duration`,`downloadProgress`,`downloadedBytes`,`downloadPath`,`seriesId`,`channelGuid`,`assetExpireTime`,`downloadExpireTime`,`keyId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
  }

  @Override
  public void e(final SupportSQLiteStatement stmt, final Object entity) {
    // Each value goes to the placeholder at the same position as its column; moving a column in
    // the SQL means renumbering every bind after it.
    switch (kind) {
    case 0: {
    DownloadTask value = (DownloadTask) entity;
    if (value.getVideoGuid() == null) {
      stmt.z(1);
    } else {
      stmt.p(1, value.getVideoGuid());
    }
    if (value.getTitle() == null) {
      stmt.z(2);
    } else {
      stmt.p(2, value.getTitle());
    }
    if (value.getDescription() == null) {
      stmt.z(3);
    } else {
      stmt.p(3, value.getDescription());
    }
    final String _tmp;
    // Enums are stored by name(), so renaming a constant makes older rows fail in toRatingType.
    final RatingType _tmpRating = value.getRating();
    if (_tmpRating != null) {
      _tmp = _tmpRating.name();
    } else {
      _tmp = null;
    }
    if (_tmp == null) {
      stmt.z(4);
    } else {
      stmt.p(4, _tmp);
    }
    if (value.getSeason() == null) {
      stmt.z(5);
    } else {
      stmt.O(5, value.getSeason());
    }
    if (value.getEpisode() == null) {
      stmt.z(6);
    } else {
      stmt.O(6, value.getEpisode());
    }
    if (value.getThumbnail() == null) {
      stmt.z(7);
    } else {
      stmt.p(7, value.getThumbnail());
    }
    if (value.getPoster() == null) {
      stmt.z(8);
    } else {
      stmt.p(8, value.getPoster());
    }
    if (value.getWallpaper() == null) {
      stmt.z(9);
    } else {
      stmt.p(9, value.getWallpaper());
    }
    if (value.getFilmstrip() == null) {
      stmt.z(10);
    } else {
      stmt.p(10, value.getFilmstrip());
    }
    final String _tmp_1;
    final List<String> _tmpGenres = value.getGenres();
    // Lists are stored comma-joined; a null list stays SQL null.
    _tmp_1 = TypeConverters.joinCsv(_tmpGenres);
    if (_tmp_1 == null) {
      stmt.z(11);
    } else {
      stmt.p(11, _tmp_1);
    }
    if (value.getYear() == null) {
      stmt.z(12);
    } else {
      stmt.O(12, value.getYear());
    }
    final String _tmp_2;
    final List<String> _tmpActors = value.getActors();
    _tmp_2 = TypeConverters.joinCsv(_tmpActors);
    if (_tmp_2 == null) {
      stmt.z(13);
    } else {
      stmt.p(13, _tmp_2);
    }
    final String _tmp_3;
    final List<String> _tmpDirectors = value.getDirectors();
    _tmp_3 = TypeConverters.joinCsv(_tmpDirectors);
    if (_tmp_3 == null) {
      stmt.z(14);
    } else {
      stmt.p(14, _tmp_3);
    }
    final String _tmp_4;
    final List<String> _tmpCountries = value.getCountries();
    _tmp_4 = TypeConverters.joinCsv(_tmpCountries);
    if (_tmp_4 == null) {
      stmt.z(15);
    } else {
      stmt.p(15, _tmp_4);
    }
    final String _tmp_5;
    final List<String> _tmpLanguages = value.getLanguages();
    _tmp_5 = TypeConverters.joinCsv(_tmpLanguages);
    if (_tmp_5 == null) {
      stmt.z(16);
    } else {
      stmt.p(16, _tmp_5);
    }
    final String _tmp_6;
    final QualityType _tmpQuality = value.getQuality();
    if (_tmpQuality != null) {
      _tmp_6 = _tmpQuality.name();
    } else {
      _tmp_6 = null;
    }
    if (_tmp_6 == null) {
      stmt.z(17);
    } else {
      stmt.p(17, _tmp_6);
    }
    // Booleans are stored as 1 or 0.
    final int _tmp_7;
    _tmp_7 = value.getDolby() ? 1 : 0;
    stmt.O(18, _tmp_7);
    final int _tmp_8;
    _tmp_8 = value.isTVOD() ? 1 : 0;
    stmt.O(19, _tmp_8);
    // state, duration and downloadedBytes are bound with no null branch.
    stmt.O(20, value.getState());
    if (value.getAssociationsUrl() == null) {
      stmt.z(21);
    } else {
      stmt.p(21, value.getAssociationsUrl());
    }
    if (value.getPlayUrl() == null) {
      stmt.z(22);
    } else {
      stmt.p(22, value.getPlayUrl());
    }
    if (value.getUrl() == null) {
      stmt.z(23);
    } else {
      stmt.p(23, value.getUrl());
    }
    stmt.O(24, value.getDuration());
    if (value.getDownloadProgress() == null) {
      stmt.z(25);
    } else {
      stmt.B(25, value.getDownloadProgress());
    }
    stmt.O(26, value.getDownloadedBytes());
    if (value.getDownloadPath() == null) {
      stmt.z(27);
    } else {
      stmt.p(27, value.getDownloadPath());
    }
    if (value.getSeriesId() == null) {
      stmt.z(28);
    } else {
      stmt.p(28, value.getSeriesId());
    }
    if (value.getChannelGuid() == null) {
      stmt.z(29);
    } else {
      stmt.p(29, value.getChannelGuid());
    }
    final Long _tmp_9;
    final DateTime _tmpAssetExpireTime = value.getAssetExpireTime();
    // DateTimes are stored as epoch milliseconds; one second after the epoch is stored as 1000.
    _tmp_9 = TypeConverters.toEpochMillis(_tmpAssetExpireTime);
    if (_tmp_9 == null) {
      stmt.z(30);
    } else {
      stmt.O(30, _tmp_9);
    }
    final Long _tmp_10;
    final DateTime _tmpDownloadExpireTime = value.getDownloadExpireTime();
    _tmp_10 = TypeConverters.toEpochMillis(_tmpDownloadExpireTime);
    if (_tmp_10 == null) {
      stmt.z(31);
    } else {
      stmt.O(31, _tmp_10);
    }
    if (value.getKeyId() == null) {
      stmt.z(32);
    } else {
      stmt.S(32, value.getKeyId());
    }
    break;
    }

    default: {
    // Channel branch; order is bound with no null branch.
    DvbChannel value = (DvbChannel) entity;
    if (value.getId() == null) {
      stmt.z(1);
    } else {
      stmt.p(1, value.getId());
    }
    if (value.getName() == null) {
      stmt.z(2);
    } else {
      stmt.p(2, value.getName());
    }
    if (value.getServiceType() == null) {
      stmt.z(3);
    } else {
      stmt.p(3, value.getServiceType());
    }
    stmt.O(4, value.getOrder());
    break;
    }
    }
  }
}
