/*
 * Runs a prepared RoomSQLiteQuery against the database held by a DownloadTaskDao and turns the
 * cursor rows into DownloadTask objects or, for joined rows, ProfileWithDownload objects that
 * bundle a profile, a download, a series and a bookmark position. call() dispatches on kind: 0 and
 * 1 go to queryDownload, which maps only the first row or gives null, and every other value goes
 * to queryDownloadList. That method maps the joined rows inline for 2, calls queryProfiles for 3
 * and calls queryDownloads for anything else. The query object is state shared by all of these and
 * is released in one place per kind: kinds 0, 1 and 2 leave it for finalize, and every other kind
 * releases it in the finally block of the method that read it. Each call opens and closes its own
 * cursor and looks the column indexes up again.
 */
package dt.ote.poc.data.datasource.db;

import android.database.Cursor;

import app.data.dao.DownloadTaskDao;
import app.data.dao.TypeConverters;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import dt.ote.poc.data.entity.downloads.DownloadTask;
import dt.ote.poc.data.entity.downloads.OfflineSeries;
import dt.ote.poc.data.entity.downloads.OfflineUserProfile;
import dt.ote.poc.data.entity.downloads.ProfileWithDownload;
import dt.ote.poc.data.entity.middleware.metadata.QualityType;
import dt.ote.poc.data.entity.middleware.metadata.RatingType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Runs one of the offline download queries; {@code kind} selects the query result
 * and whether the query is released after reading or on finalization.
 */
public class OfflineDownloadQuery implements Callable {

    /**
     * Fixed at construction. It chooses both the mapping that call() runs and whether the query is
     * released by the reading method or by finalize. One instance therefore always follows the
     * same path and returns the same result type. Values other than 0 to 3 are not rejected; they
     * take the default branches, which here means a flat DownloadTask list and release after
     * reading.
     */
    public final int kind;
    /**
     * Only its db field is read. That field is handed to DBUtil.query each time a cursor is
     * opened, so every path in this class reads through the same database handle.
     */
    public final DownloadTaskDao db;
    /**
     * The statement that every reading path runs. This class binds nothing to it, so any arguments
     * must already be bound before call() runs. Whether it is released after reading or in
     * finalize depends on kind.
     */
    public final RoomSQLiteQuery query;

    /**
     * Only stores the three values and runs nothing. The query executes only when call() is
     * invoked, so an instance can be built long before any database work happens.
     */
    public OfflineDownloadQuery(DownloadTaskDao dao, RoomSQLiteQuery sqlQuery, int kind) {
        this.kind = kind;
        this.db = dao;
        this.query = sqlQuery;
    }

    /**
     * Maps every row of a joined result into a ProfileWithDownload and returns them in cursor
     * order. An empty result gives an empty list, never null. It repeats the kind 2 mapping in
     * queryDownloadList line for line. The difference is that this method releases the query when
     * it finishes, which is why finalize does nothing for kind 3. Because it declares throws
     * Exception, its only caller wraps it in a catch that rethrows through sneakyThrow.
     */
    private List<ProfileWithDownload> queryProfiles() throws Exception {
        // The false argument tells DBUtil not to copy the cursor, and the null means no
        // cancellation signal is attached, so the read cannot be cancelled partway through. The
        // cursor belongs to this method and is closed in the finally block below.
        Cursor _cursor = androidx.room.util.DBUtil.query(db.db, this.query, false, null);
        // Everything after the cursor opens is inside this try. Close and release therefore run
        // even when a column lookup, a converter or a constructor throws partway through the rows.
        try {
            // Column positions are resolved once, before the loop. getColumnIndexOrThrow throws
            // when a name is missing from the result, so a column renamed in the query but not
            // here fails immediately instead of reading the wrong values.
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
            final int _cursorIndexOfSubscriberId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberId");
            final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            // The download columns use plain names, the same ones queryDownloads expects. The
            // joined query must therefore expose the task's columns without a prefix, next to the
            // profile columns above.
            final int _cursorIndexOfVideoGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "videoGuid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
            final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
            final int _cursorIndexOfWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaper");
            final int _cursorIndexOfFilmstrip = CursorUtil.getColumnIndexOrThrow(_cursor, "filmstrip");
            final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
            final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
            final int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
            final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
            final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
            final int _cursorIndexOfDolby = CursorUtil.getColumnIndexOrThrow(_cursor, "dolby");
            final int _cursorIndexOfIsTVOD = CursorUtil.getColumnIndexOrThrow(_cursor, "isTVOD");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfAssociationsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "associationsUrl");
            final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playUrl");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
            final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedBytes");
            final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
            final int _cursorIndexOfChannelGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "channelGuid");
            final int _cursorIndexOfAssetExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assetExpireTime");
            final int _cursorIndexOfDownloadExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadExpireTime");
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
            // Series columns carry a series_ prefix because the task also has seriesId, title,
            // description, thumbnail and poster columns. Without the prefix, getColumnIndexOrThrow
            // would find the task's columns under those names, and both objects would be filled
            // from the same values.
            final int _cursorIndexOfSeriesId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "series_seriesId");
            final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "series_title");
            final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "series_description");
            final int _cursorIndexOfThumbnail_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "series_thumbnail");
            final int _cursorIndexOfPoster_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "series_poster");
            final int _cursorIndexOfSingleSeasonSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series_singleSeasonSeries");
            // bookmarkPos belongs to none of the three embedded objects. It goes straight into the
            // ProfileWithDownload.
            final int _cursorIndexOfBookmarkPos = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkPos");
            // The list is sized from the row count before the loop. Zero rows give an empty list,
            // and the loop body never runs.
            final List<ProfileWithDownload> _result = new ArrayList<ProfileWithDownload>(_cursor.getCount());
            // A fresh cursor sits before its first row, so moveToNext visits each row exactly once
            // and stops after the last. Each iteration builds and adds one ProfileWithDownload.
            while (_cursor.moveToNext()) {
                final ProfileWithDownload _item;
                final DownloadTask _tmpDownload;
                final OfflineUserProfile _tmpProfile;
                // A profile is built only if at least one of its five columns is non-NULL. A row
                // where all five are NULL gives a null profile rather than an object whose fields
                // are all null or zero. Callers therefore have to handle a null profile on any
                // row.
                if (!_cursor.isNull(_cursorIndexOfProfileId) || !_cursor.isNull(_cursorIndexOfSubscriberId) || !_cursor.isNull(_cursorIndexOfProfileName) || !_cursor.isNull(_cursorIndexOfAvatar) || !_cursor.isNull(_cursorIndexOfPosition)) {
                    final String _tmpProfileId;
                    if (_cursor.isNull(_cursorIndexOfProfileId)) {
                        _tmpProfileId = null;
                    } else {
                        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                    }
                    final String _tmpSubscriberId;
                    if (_cursor.isNull(_cursorIndexOfSubscriberId)) {
                        _tmpSubscriberId = null;
                    } else {
                        _tmpSubscriberId = _cursor.getString(_cursorIndexOfSubscriberId);
                    }
                    final String _tmpProfileName;
                    if (_cursor.isNull(_cursorIndexOfProfileName)) {
                        _tmpProfileName = null;
                    } else {
                        _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
                    }
                    // The avatar local has a different naming pattern from its neighbours. It is
                    // read the same way: NULL stays null, and anything else is read as a string.
                    final String __avatar;
                    if (_cursor.isNull(_cursorIndexOfAvatar)) {
                        __avatar = null;
                    } else {
                        __avatar = _cursor.getString(_cursorIndexOfAvatar);
                    }
                    // position has no NULL branch because it is passed to an int parameter. It is
                    // read even when it is the only profile column that is NULL, as long as
                    // another profile column is set.
                    final int _tmpPosition;
                    _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                    // The arguments must match the OfflineUserProfile constructor's order: profile
                    // id, subscriber id, name, avatar, position. The first four are all strings,
                    // so swapping two of them would still compile.
                    _tmpProfile = new OfflineUserProfile(_tmpProfileId,_tmpSubscriberId,_tmpProfileName,__avatar,_tmpPosition);
                }  else  {
                    _tmpProfile = null;
                }
                // The download is decided by the same any-column-non-NULL test, this time over all
                // thirty-two task columns. If every one is NULL, the task is null and the row
                // still produces a ProfileWithDownload.
                if (!_cursor.isNull(_cursorIndexOfVideoGuid) || !_cursor.isNull(_cursorIndexOfTitle) || !_cursor.isNull(_cursorIndexOfDescription) || !_cursor.isNull(_cursorIndexOfRating) || !_cursor.isNull(_cursorIndexOfSeason) || !_cursor.isNull(_cursorIndexOfEpisode) || !_cursor.isNull(_cursorIndexOfThumbnail) || !_cursor.isNull(_cursorIndexOfPoster) || !_cursor.isNull(_cursorIndexOfWallpaper) || !_cursor.isNull(_cursorIndexOfFilmstrip) || !_cursor.isNull(_cursorIndexOfGenre) || !_cursor.isNull(_cursorIndexOfYear) || !_cursor.isNull(_cursorIndexOfActors) || !_cursor.isNull(_cursorIndexOfDirectors) || !_cursor.isNull(_cursorIndexOfCountries) || !_cursor.isNull(_cursorIndexOfLanguages) || !_cursor.isNull(_cursorIndexOfQuality) || !_cursor.isNull(_cursorIndexOfDolby) || !_cursor.isNull(_cursorIndexOfIsTVOD) || !_cursor.isNull(_cursorIndexOfState) || !_cursor.isNull(_cursorIndexOfAssociationsUrl) || !_cursor.isNull(_cursorIndexOfPlayUrl) || !_cursor.isNull(_cursorIndexOfUrl) || !_cursor.isNull(_cursorIndexOfDuration) || !_cursor.isNull(_cursorIndexOfDownloadProgress) || !_cursor.isNull(_cursorIndexOfDownloadedBytes) || !_cursor.isNull(_cursorIndexOfDownloadPath) || !_cursor.isNull(_cursorIndexOfSeriesId) || !_cursor.isNull(_cursorIndexOfChannelGuid) || !_cursor.isNull(_cursorIndexOfAssetExpireTime) || !_cursor.isNull(_cursorIndexOfDownloadExpireTime) || !_cursor.isNull(_cursorIndexOfKeyId)) {
                    final String _tmpVideoGuid;
                    if (_cursor.isNull(_cursorIndexOfVideoGuid)) {
                        _tmpVideoGuid = null;
                    } else {
                        _tmpVideoGuid = _cursor.getString(_cursorIndexOfVideoGuid);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    // rating is stored as text. The raw string, or null for a NULL column, goes to
                    // TypeConverters.toRatingType, which produces the RatingType stored on the
                    // task.
                    final RatingType _tmpRating;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfRating)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfRating);
                    }
                    _tmpRating = TypeConverters.toRatingType(_tmp);
                    // season, episode and year are boxed Integer values. A NULL column therefore
                    // stays null and is never read as a number.
                    final Integer _tmpSeason;
                    if (_cursor.isNull(_cursorIndexOfSeason)) {
                        _tmpSeason = null;
                    } else {
                        _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
                    }
                    final Integer _tmpEpisode;
                    if (_cursor.isNull(_cursorIndexOfEpisode)) {
                        _tmpEpisode = null;
                    } else {
                        _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
                    }
                    final String _tmpThumbnail;
                    if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                        _tmpThumbnail = null;
                    } else {
                        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                    }
                    final String _tmpPoster;
                    if (_cursor.isNull(_cursorIndexOfPoster)) {
                        _tmpPoster = null;
                    } else {
                        _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
                    }
                    final String _tmpWallpaper;
                    if (_cursor.isNull(_cursorIndexOfWallpaper)) {
                        _tmpWallpaper = null;
                    } else {
                        _tmpWallpaper = _cursor.getString(_cursorIndexOfWallpaper);
                    }
                    final String _tmpFilmstrip;
                    if (_cursor.isNull(_cursorIndexOfFilmstrip)) {
                        _tmpFilmstrip = null;
                    } else {
                        _tmpFilmstrip = _cursor.getString(_cursorIndexOfFilmstrip);
                    }
                    // genre, actors, directors, countries and languages are each stored in a
                    // single text column. TypeConverters.splitCsv turns each one into a
                    // List<String>, and a NULL column passes null to it.
                    final List<String> _tmpGenre;
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfGenre)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfGenre);
                    }
                    _tmpGenre = TypeConverters.splitCsv(_tmp_1);
                    final Integer _tmpYear;
                    if (_cursor.isNull(_cursorIndexOfYear)) {
                        _tmpYear = null;
                    } else {
                        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                    }
                    final List<String> _tmpActors;
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfActors)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfActors);
                    }
                    _tmpActors = TypeConverters.splitCsv(_tmp_2);
                    final List<String> _tmpDirectors;
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfDirectors)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfDirectors);
                    }
                    _tmpDirectors = TypeConverters.splitCsv(_tmp_3);
                    final List<String> _tmpCountries;
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfCountries)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfCountries);
                    }
                    _tmpCountries = TypeConverters.splitCsv(_tmp_4);
                    final List<String> _tmpLanguages;
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfLanguages)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfLanguages);
                    }
                    _tmpLanguages = TypeConverters.splitCsv(_tmp_5);
                    // quality is stored as text and converted by TypeConverters.toQualityType, in
                    // the same way as rating. A NULL column passes null to the converter.
                    final QualityType _tmpQuality;
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfQuality)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfQuality);
                    }
                    _tmpQuality = TypeConverters.toQualityType(_tmp_6);
                    // dolby is stored as an integer and read as a boolean by comparing it with
                    // zero. A stored 1, or any other non-zero value, gives true; a stored 0 gives
                    // false.
                    final boolean _tmpDolby;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfDolby);
                    _tmpDolby = _tmp_7 != 0;
                    // isTVOD uses the same non-zero test as dolby. A stored 2, for example, also
                    // reads as true.
                    final boolean _tmpIsTVOD;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfIsTVOD);
                    _tmpIsTVOD = _tmp_8 != 0;
                    // state, duration and downloadedBytes have no NULL branch. They are passed to
                    // primitive parameters of the DownloadTask constructor: int, int and long.
                    final int _tmpState;
                    _tmpState = _cursor.getInt(_cursorIndexOfState);
                    final String _tmpAssociationsUrl;
                    if (_cursor.isNull(_cursorIndexOfAssociationsUrl)) {
                        _tmpAssociationsUrl = null;
                    } else {
                        _tmpAssociationsUrl = _cursor.getString(_cursorIndexOfAssociationsUrl);
                    }
                    final String _tmpPlayUrl;
                    if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
                        _tmpPlayUrl = null;
                    } else {
                        _tmpPlayUrl = _cursor.getString(_cursorIndexOfPlayUrl);
                    }
                    final String _tmpUrl;
                    if (_cursor.isNull(_cursorIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                    }
                    final int _tmpDuration;
                    _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                    // downloadProgress is a boxed Float, so a NULL column stays null and is not
                    // read as 0.0.
                    final Float _tmpDownloadProgress;
                    if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
                        _tmpDownloadProgress = null;
                    } else {
                        _tmpDownloadProgress = _cursor.getFloat(_cursorIndexOfDownloadProgress);
                    }
                    final long _tmpDownloadedBytes;
                    _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
                    final String _tmpDownloadPath;
                    if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
                        _tmpDownloadPath = null;
                    } else {
                        _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
                    }
                    final String _tmpSeriesId;
                    if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                        _tmpSeriesId = null;
                    } else {
                        _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
                    }
                    final String _tmpChannelGuid;
                    if (_cursor.isNull(_cursorIndexOfChannelGuid)) {
                        _tmpChannelGuid = null;
                    } else {
                        _tmpChannelGuid = _cursor.getString(_cursorIndexOfChannelGuid);
                    }
                    // Both expiry times are read as a nullable Long and passed to
                    // TypeConverters.toDateTime to become Joda DateTime values. A NULL column
                    // passes null to the converter.
                    final DateTime _tmpAssetExpireTime;
                    final Long _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfAssetExpireTime)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getLong(_cursorIndexOfAssetExpireTime);
                    }
                    _tmpAssetExpireTime = TypeConverters.toDateTime(_tmp_9);
                    final DateTime _tmpDownloadExpireTime;
                    final Long _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfDownloadExpireTime)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getLong(_cursorIndexOfDownloadExpireTime);
                    }
                    _tmpDownloadExpireTime = TypeConverters.toDateTime(_tmp_10);
                    // keyId is stored as a BLOB and read as a byte array. A NULL column gives null
                    // instead of an empty array.
                    final byte[] _tmpKeyId;
                    if (_cursor.isNull(_cursorIndexOfKeyId)) {
                        _tmpKeyId = null;
                    } else {
                        _tmpKeyId = _cursor.getBlob(_cursorIndexOfKeyId);
                    }
                    // The arguments must match the DownloadTask constructor's order exactly. Many
                    // neighbouring parameters are Strings or List<String>, so a swapped pair would
                    // still compile and put values into the wrong fields.
                    _tmpDownload = new DownloadTask(_tmpVideoGuid,_tmpTitle,_tmpDescription,_tmpRating,_tmpSeason,_tmpEpisode,_tmpThumbnail,_tmpPoster,_tmpWallpaper,_tmpFilmstrip,_tmpGenre,_tmpYear,_tmpActors,_tmpDirectors,_tmpCountries,_tmpLanguages,_tmpQuality,_tmpDolby,_tmpIsTVOD,_tmpState,_tmpAssociationsUrl,_tmpPlayUrl,_tmpUrl,_tmpDuration,_tmpDownloadProgress,_tmpDownloadedBytes,_tmpDownloadPath,_tmpSeriesId,_tmpChannelGuid,_tmpAssetExpireTime,_tmpDownloadExpireTime,_tmpKeyId);
                }  else  {
                    _tmpDownload = null;
                }
                // The series uses the same any-column-non-NULL test over its six prefixed columns.
                // A row with no series values gives a null series.
                final OfflineSeries _tmpSeries;
                if (!_cursor.isNull(_cursorIndexOfSeriesId_1) || !_cursor.isNull(_cursorIndexOfTitle_1) || !_cursor.isNull(_cursorIndexOfDescription_1) || !_cursor.isNull(_cursorIndexOfThumbnail_1) || !_cursor.isNull(_cursorIndexOfPoster_1) || !_cursor.isNull(_cursorIndexOfSingleSeasonSeries)) {
                    final String _tmpSeriesId_1;
                    if (_cursor.isNull(_cursorIndexOfSeriesId_1)) {
                        _tmpSeriesId_1 = null;
                    } else {
                        _tmpSeriesId_1 = _cursor.getString(_cursorIndexOfSeriesId_1);
                    }
                    final String _tmpTitle_1;
                    if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                        _tmpTitle_1 = null;
                    } else {
                        _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
                    }
                    final String _tmpDescription_1;
                    if (_cursor.isNull(_cursorIndexOfDescription_1)) {
                        _tmpDescription_1 = null;
                    } else {
                        _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
                    }
                    final String _tmpThumbnail_1;
                    if (_cursor.isNull(_cursorIndexOfThumbnail_1)) {
                        _tmpThumbnail_1 = null;
                    } else {
                        _tmpThumbnail_1 = _cursor.getString(_cursorIndexOfThumbnail_1);
                    }
                    final String _tmpPoster_1;
                    if (_cursor.isNull(_cursorIndexOfPoster_1)) {
                        _tmpPoster_1 = null;
                    } else {
                        _tmpPoster_1 = _cursor.getString(_cursorIndexOfPoster_1);
                    }
                    // singleSeasonSeries uses the same non-zero test as dolby. If it is the only
                    // NULL series column while another series column is set, it is still read
                    // through getInt.
                    final boolean _tmpSingleSeasonSeries;
                    final int _tmp_11;
                    _tmp_11 = _cursor.getInt(_cursorIndexOfSingleSeasonSeries);
                    _tmpSingleSeasonSeries = _tmp_11 != 0;
                    // The three null arguments fill constructor parameters that have no column in
                    // this result. A series built here always has those three unset, whatever is
                    // stored elsewhere.
                    _tmpSeries = new OfflineSeries(_tmpSeriesId_1,_tmpTitle_1,_tmpDescription_1,_tmpThumbnail_1,_tmpPoster_1,null,null,null,_tmpSingleSeasonSeries);
                }  else  {
                    _tmpSeries = null;
                }
                final int _tmpBookmarkPos;
                // bookmarkPos is read for every row, even when all three embedded objects are
                // null. It has no NULL branch because it is passed as an int.
                _tmpBookmarkPos = _cursor.getInt(_cursorIndexOfBookmarkPos);
                // One item per row, in cursor order. Any of the three objects may be null, as
                // decided by the tests above.
                _item = new ProfileWithDownload(_tmpProfile,_tmpDownload,_tmpSeries,_tmpBookmarkPos);
                _result.add(_item);
            }
            // The return value is computed before the finally block runs. Every value has already
            // been copied into Java objects, so closing the cursor afterwards does not affect the
            // list.
            return _result;
        } finally {
            // The cursor is closed first and then the query is released. This release is why
            // finalize skips kind 3; removing it would leave a kind 3 query unreleased.
            _cursor.close();
            this.query.release();
        }
    }

    /**
     * Maps every row to a flat DownloadTask and returns them in cursor order, with an empty list
     * for an empty result. queryDownloadList calls it for any kind other than 2 and 3. Like
     * queryProfiles, it releases the query when it finishes, matching finalize's default branch.
     */
    private List<DownloadTask> queryDownloads() throws Exception {
        // The cursor is opened with the same flags as the other paths. The rest of the method sits
        // inside the try so that close and release still happen if the mapping throws.
        Cursor _cursor = androidx.room.util.DBUtil.query(db.db, this.query, false, null);
        try {
            // The same thirty-two task column names as in the joined mappings, here without any
            // profile or series columns. A result that lacks any one of them throws before a
            // single row is read.
            final int _cursorIndexOfVideoGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "videoGuid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
            final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
            final int _cursorIndexOfWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaper");
            final int _cursorIndexOfFilmstrip = CursorUtil.getColumnIndexOrThrow(_cursor, "filmstrip");
            final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
            final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
            final int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
            final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
            final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
            final int _cursorIndexOfDolby = CursorUtil.getColumnIndexOrThrow(_cursor, "dolby");
            final int _cursorIndexOfIsTVOD = CursorUtil.getColumnIndexOrThrow(_cursor, "isTVOD");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfAssociationsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "associationsUrl");
            final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playUrl");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
            final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedBytes");
            final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
            final int _cursorIndexOfChannelGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "channelGuid");
            final int _cursorIndexOfAssetExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assetExpireTime");
            final int _cursorIndexOfDownloadExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadExpireTime");
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
            // Sized from the cursor's row count. An empty result skips the loop and returns this
            // empty list.
            final List<DownloadTask> _result = new ArrayList<DownloadTask>(_cursor.getCount());
            // Each row produces a task unconditionally. There is no any-column test here, so a row
            // whose task columns are all NULL still gives a DownloadTask with null and zero
            // fields, never a null element.
            while (_cursor.moveToNext()) {
                final DownloadTask _item;
                final String _tmpVideoGuid;
                // Nullable text columns follow one pattern: a NULL column gives null, and anything
                // else is read with getString.
                if (_cursor.isNull(_cursorIndexOfVideoGuid)) {
                    _tmpVideoGuid = null;
                } else {
                    _tmpVideoGuid = _cursor.getString(_cursorIndexOfVideoGuid);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                // The rating text goes through TypeConverters.toRatingType, so what that converter
                // does with null or an unknown value decides what is stored on the task.
                final RatingType _tmpRating;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfRating);
                }
                _tmpRating = TypeConverters.toRatingType(_tmp);
                // season and episode are boxed here as well, so a NULL column stays
                // distinguishable from a stored 0.
                final Integer _tmpSeason;
                if (_cursor.isNull(_cursorIndexOfSeason)) {
                    _tmpSeason = null;
                } else {
                    _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
                }
                final Integer _tmpEpisode;
                if (_cursor.isNull(_cursorIndexOfEpisode)) {
                    _tmpEpisode = null;
                } else {
                    _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
                }
                final String _tmpThumbnail;
                if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                    _tmpThumbnail = null;
                } else {
                    _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                }
                final String _tmpPoster;
                if (_cursor.isNull(_cursorIndexOfPoster)) {
                    _tmpPoster = null;
                } else {
                    _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
                }
                final String _tmpWallpaper;
                if (_cursor.isNull(_cursorIndexOfWallpaper)) {
                    _tmpWallpaper = null;
                } else {
                    _tmpWallpaper = _cursor.getString(_cursorIndexOfWallpaper);
                }
                final String _tmpFilmstrip;
                if (_cursor.isNull(_cursorIndexOfFilmstrip)) {
                    _tmpFilmstrip = null;
                } else {
                    _tmpFilmstrip = _cursor.getString(_cursorIndexOfFilmstrip);
                }
                // Each list column goes through splitCsv one at a time, and the raw string is
                // never kept. Only the converted list reaches the task.
                final List<String> _tmpGenre;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfGenre)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfGenre);
                }
                _tmpGenre = TypeConverters.splitCsv(_tmp_1);
                final Integer _tmpYear;
                if (_cursor.isNull(_cursorIndexOfYear)) {
                    _tmpYear = null;
                } else {
                    _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                }
                final List<String> _tmpActors;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfActors)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfActors);
                }
                _tmpActors = TypeConverters.splitCsv(_tmp_2);
                final List<String> _tmpDirectors;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDirectors)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDirectors);
                }
                _tmpDirectors = TypeConverters.splitCsv(_tmp_3);
                final List<String> _tmpCountries;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCountries)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfCountries);
                }
                _tmpCountries = TypeConverters.splitCsv(_tmp_4);
                final List<String> _tmpLanguages;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfLanguages)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfLanguages);
                }
                _tmpLanguages = TypeConverters.splitCsv(_tmp_5);
                final QualityType _tmpQuality;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfQuality)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfQuality);
                }
                _tmpQuality = TypeConverters.toQualityType(_tmp_6);
                // Booleans come from integer columns: non-zero is true and zero is false. For
                // example, dolby stored as 1 and isTVOD stored as 0 give true and false.
                final boolean _tmpDolby;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfDolby);
                _tmpDolby = _tmp_7 != 0;
                final boolean _tmpIsTVOD;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsTVOD);
                _tmpIsTVOD = _tmp_8 != 0;
                // state is read as a plain int and passed unchanged. This class gives no meaning
                // to its values.
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                final String _tmpAssociationsUrl;
                if (_cursor.isNull(_cursorIndexOfAssociationsUrl)) {
                    _tmpAssociationsUrl = null;
                } else {
                    _tmpAssociationsUrl = _cursor.getString(_cursorIndexOfAssociationsUrl);
                }
                final String _tmpPlayUrl;
                if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
                    _tmpPlayUrl = null;
                } else {
                    _tmpPlayUrl = _cursor.getString(_cursorIndexOfPlayUrl);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                // duration and downloadedBytes have no NULL branch because their constructor
                // parameters are an int and a long.
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                // downloadProgress keeps NULL as null through the boxed Float.
                final Float _tmpDownloadProgress;
                if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
                    _tmpDownloadProgress = null;
                } else {
                    _tmpDownloadProgress = _cursor.getFloat(_cursorIndexOfDownloadProgress);
                }
                final long _tmpDownloadedBytes;
                _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
                final String _tmpDownloadPath;
                if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
                    _tmpDownloadPath = null;
                } else {
                    _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
                }
                final String _tmpSeriesId;
                if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                    _tmpSeriesId = null;
                } else {
                    _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
                }
                final String _tmpChannelGuid;
                if (_cursor.isNull(_cursorIndexOfChannelGuid)) {
                    _tmpChannelGuid = null;
                } else {
                    _tmpChannelGuid = _cursor.getString(_cursorIndexOfChannelGuid);
                }
                // Both expiry columns go through toDateTime as nullable longs. For example, a NULL
                // downloadExpireTime passes null to the converter.
                final DateTime _tmpAssetExpireTime;
                final Long _tmp_9;
                if (_cursor.isNull(_cursorIndexOfAssetExpireTime)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getLong(_cursorIndexOfAssetExpireTime);
                }
                _tmpAssetExpireTime = TypeConverters.toDateTime(_tmp_9);
                final DateTime _tmpDownloadExpireTime;
                final Long _tmp_10;
                if (_cursor.isNull(_cursorIndexOfDownloadExpireTime)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getLong(_cursorIndexOfDownloadExpireTime);
                }
                _tmpDownloadExpireTime = TypeConverters.toDateTime(_tmp_10);
                // A BLOB column is copied out as a byte array before the cursor closes, so the
                // task keeps its key id after the finally block runs.
                final byte[] _tmpKeyId;
                if (_cursor.isNull(_cursorIndexOfKeyId)) {
                    _tmpKeyId = null;
                } else {
                    _tmpKeyId = _cursor.getBlob(_cursorIndexOfKeyId);
                }
                // The argument order matches the DownloadTask construction in the joined mappings,
                // so a change to the constructor has to be made in every copy in this class.
                _item = new DownloadTask(_tmpVideoGuid,_tmpTitle,_tmpDescription,_tmpRating,_tmpSeason,_tmpEpisode,_tmpThumbnail,_tmpPoster,_tmpWallpaper,_tmpFilmstrip,_tmpGenre,_tmpYear,_tmpActors,_tmpDirectors,_tmpCountries,_tmpLanguages,_tmpQuality,_tmpDolby,_tmpIsTVOD,_tmpState,_tmpAssociationsUrl,_tmpPlayUrl,_tmpUrl,_tmpDuration,_tmpDownloadProgress,_tmpDownloadedBytes,_tmpDownloadPath,_tmpSeriesId,_tmpChannelGuid,_tmpAssetExpireTime,_tmpDownloadExpireTime,_tmpKeyId);
                _result.add(_item);
            }
            // The result is built before the finally block closes the cursor, so the tasks hold
            // their values after the cursor is gone.
            return _result;
        } finally {
            // Closing and then releasing here mirrors queryProfiles. It is what finalize relies on
            // when it skips release for kinds other than 0, 1 and 2.
            _cursor.close();
            this.query.release();
        }
    }

    /**
     * Maps only the first row to a DownloadTask and returns null for an empty result; any later
     * rows are ignored. call() reaches it for kinds 0 and 1. Neither branch releases the query, so
     * finalize does it for those kinds. Unlike the list methods, it has no catch, because nothing
     * it calls declares a checked exception.
     */
    public DownloadTask queryDownload() {
        switch (kind) {
            // Kind 0 path. It differs from the default branch only in the kind value that leads
            // here; the mapping is the same.
            case 0: {
                // The cursor is opened with the same flags as elsewhere, and only the first row is
                // ever read from it.
                Cursor _cursor = androidx.room.util.DBUtil.query(db.db, this.query, false, null);
                try {
                    // All thirty-two task columns are looked up before checking for a row. A
                    // result that is missing a column throws even when it has no rows at all.
                    final int _cursorIndexOfVideoGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "videoGuid");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
                    final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
                    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
                    final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
                    final int _cursorIndexOfWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaper");
                    final int _cursorIndexOfFilmstrip = CursorUtil.getColumnIndexOrThrow(_cursor, "filmstrip");
                    final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
                    final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
                    final int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
                    final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
                    final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
                    final int _cursorIndexOfDolby = CursorUtil.getColumnIndexOrThrow(_cursor, "dolby");
                    final int _cursorIndexOfIsTVOD = CursorUtil.getColumnIndexOrThrow(_cursor, "isTVOD");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfAssociationsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "associationsUrl");
                    final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playUrl");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
                    final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedBytes");
                    final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
                    final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
                    final int _cursorIndexOfChannelGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "channelGuid");
                    final int _cursorIndexOfAssetExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assetExpireTime");
                    final int _cursorIndexOfDownloadExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadExpireTime");
                    final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
                    // Assigned on both branches below, so it is either a fully built task or null.
                    final DownloadTask _result;
                    // moveToFirst returns false on an empty result, which gives null. If the query
                    // matches three rows, only the first is mapped, so the query's ordering
                    // decides which task is returned.
                    if(_cursor.moveToFirst()) {
                        final String _tmpVideoGuid;
                        if (_cursor.isNull(_cursorIndexOfVideoGuid)) {
                            _tmpVideoGuid = null;
                        } else {
                            _tmpVideoGuid = _cursor.getString(_cursorIndexOfVideoGuid);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        // rating goes through toRatingType exactly as in the list mappings, so a
                        // single task and a listed task with the same stored values convert the
                        // same way.
                        final RatingType _tmpRating;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfRating);
                        }
                        _tmpRating = TypeConverters.toRatingType(_tmp);
                        // Boxed Integer keeps a NULL season as null here too.
                        final Integer _tmpSeason;
                        if (_cursor.isNull(_cursorIndexOfSeason)) {
                            _tmpSeason = null;
                        } else {
                            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
                        }
                        final Integer _tmpEpisode;
                        if (_cursor.isNull(_cursorIndexOfEpisode)) {
                            _tmpEpisode = null;
                        } else {
                            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
                        }
                        final String _tmpThumbnail;
                        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                            _tmpThumbnail = null;
                        } else {
                            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                        }
                        final String _tmpPoster;
                        if (_cursor.isNull(_cursorIndexOfPoster)) {
                            _tmpPoster = null;
                        } else {
                            _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
                        }
                        final String _tmpWallpaper;
                        if (_cursor.isNull(_cursorIndexOfWallpaper)) {
                            _tmpWallpaper = null;
                        } else {
                            _tmpWallpaper = _cursor.getString(_cursorIndexOfWallpaper);
                        }
                        final String _tmpFilmstrip;
                        if (_cursor.isNull(_cursorIndexOfFilmstrip)) {
                            _tmpFilmstrip = null;
                        } else {
                            _tmpFilmstrip = _cursor.getString(_cursorIndexOfFilmstrip);
                        }
                        // The five list columns are converted one by one with splitCsv, with null
                        // passed for a NULL column.
                        final List<String> _tmpGenre;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfGenre)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfGenre);
                        }
                        _tmpGenre = TypeConverters.splitCsv(_tmp_1);
                        final Integer _tmpYear;
                        if (_cursor.isNull(_cursorIndexOfYear)) {
                            _tmpYear = null;
                        } else {
                            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                        }
                        final List<String> _tmpActors;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfActors)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfActors);
                        }
                        _tmpActors = TypeConverters.splitCsv(_tmp_2);
                        final List<String> _tmpDirectors;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfDirectors)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfDirectors);
                        }
                        _tmpDirectors = TypeConverters.splitCsv(_tmp_3);
                        final List<String> _tmpCountries;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfCountries)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfCountries);
                        }
                        _tmpCountries = TypeConverters.splitCsv(_tmp_4);
                        final List<String> _tmpLanguages;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfLanguages)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfLanguages);
                        }
                        _tmpLanguages = TypeConverters.splitCsv(_tmp_5);
                        final QualityType _tmpQuality;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfQuality)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfQuality);
                        }
                        _tmpQuality = TypeConverters.toQualityType(_tmp_6);
                        // The same non-zero-means-true rule turns dolby and isTVOD into booleans.
                        final boolean _tmpDolby;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfDolby);
                        _tmpDolby = _tmp_7 != 0;
                        final boolean _tmpIsTVOD;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsTVOD);
                        _tmpIsTVOD = _tmp_8 != 0;
                        final int _tmpState;
                        _tmpState = _cursor.getInt(_cursorIndexOfState);
                        final String _tmpAssociationsUrl;
                        if (_cursor.isNull(_cursorIndexOfAssociationsUrl)) {
                            _tmpAssociationsUrl = null;
                        } else {
                            _tmpAssociationsUrl = _cursor.getString(_cursorIndexOfAssociationsUrl);
                        }
                        final String _tmpPlayUrl;
                        if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
                            _tmpPlayUrl = null;
                        } else {
                            _tmpPlayUrl = _cursor.getString(_cursorIndexOfPlayUrl);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        // duration has no NULL branch because it is passed as an int.
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final Float _tmpDownloadProgress;
                        if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
                            _tmpDownloadProgress = null;
                        } else {
                            _tmpDownloadProgress = _cursor.getFloat(_cursorIndexOfDownloadProgress);
                        }
                        final long _tmpDownloadedBytes;
                        _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
                        final String _tmpDownloadPath;
                        if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
                            _tmpDownloadPath = null;
                        } else {
                            _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
                        }
                        final String _tmpSeriesId;
                        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                            _tmpSeriesId = null;
                        } else {
                            _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
                        }
                        final String _tmpChannelGuid;
                        if (_cursor.isNull(_cursorIndexOfChannelGuid)) {
                            _tmpChannelGuid = null;
                        } else {
                            _tmpChannelGuid = _cursor.getString(_cursorIndexOfChannelGuid);
                        }
                        // The nullable Long for each expiry column is converted by toDateTime
                        // before the task is built.
                        final DateTime _tmpAssetExpireTime;
                        final Long _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfAssetExpireTime)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getLong(_cursorIndexOfAssetExpireTime);
                        }
                        _tmpAssetExpireTime = TypeConverters.toDateTime(_tmp_9);
                        final DateTime _tmpDownloadExpireTime;
                        final Long _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfDownloadExpireTime)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getLong(_cursorIndexOfDownloadExpireTime);
                        }
                        _tmpDownloadExpireTime = TypeConverters.toDateTime(_tmp_10);
                        final byte[] _tmpKeyId;
                        if (_cursor.isNull(_cursorIndexOfKeyId)) {
                            _tmpKeyId = null;
                        } else {
                            _tmpKeyId = _cursor.getBlob(_cursorIndexOfKeyId);
                        }
                        // The argument order is the same as in queryDownloads. A column change has
                        // to be made in both switch branches here as well as in the list methods.
                        _result = new DownloadTask(_tmpVideoGuid,_tmpTitle,_tmpDescription,_tmpRating,_tmpSeason,_tmpEpisode,_tmpThumbnail,_tmpPoster,_tmpWallpaper,_tmpFilmstrip,_tmpGenre,_tmpYear,_tmpActors,_tmpDirectors,_tmpCountries,_tmpLanguages,_tmpQuality,_tmpDolby,_tmpIsTVOD,_tmpState,_tmpAssociationsUrl,_tmpPlayUrl,_tmpUrl,_tmpDuration,_tmpDownloadProgress,_tmpDownloadedBytes,_tmpDownloadPath,_tmpSeriesId,_tmpChannelGuid,_tmpAssetExpireTime,_tmpDownloadExpireTime,_tmpKeyId);
                    }  else  {
                        // An empty result is reported as null, not as an exception. Callers of
                        // call() for kinds 0 and 1 must handle that.
                        _result = null;
                    }
                    // The task, or null, is returned before the finally block closes the cursor.
                    return _result;
                } finally {
                    // Only the cursor is closed. The query stays live until finalize releases it
                    // for kind 0.
                    _cursor.close();
                }
            }
            // Reached by kind 1 through call(), and by any kind if queryDownload is called
            // directly. The mapping repeats case 0 field for field, so the two copies must be
            // changed together.
            default: {
                // A separate cursor opened with the same flags, in the same way as the kind 0
                // branch.
                Cursor _cursor = androidx.room.util.DBUtil.query(db.db, this.query, false, null);
                try {
                    // The same column names as case 0. A missing column throws here before the row
                    // check.
                    final int _cursorIndexOfVideoGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "videoGuid");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
                    final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
                    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
                    final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
                    final int _cursorIndexOfWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaper");
                    final int _cursorIndexOfFilmstrip = CursorUtil.getColumnIndexOrThrow(_cursor, "filmstrip");
                    final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
                    final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
                    final int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
                    final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
                    final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
                    final int _cursorIndexOfDolby = CursorUtil.getColumnIndexOrThrow(_cursor, "dolby");
                    final int _cursorIndexOfIsTVOD = CursorUtil.getColumnIndexOrThrow(_cursor, "isTVOD");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfAssociationsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "associationsUrl");
                    final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playUrl");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
                    final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedBytes");
                    final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
                    final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
                    final int _cursorIndexOfChannelGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "channelGuid");
                    final int _cursorIndexOfAssetExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assetExpireTime");
                    final int _cursorIndexOfDownloadExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadExpireTime");
                    final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
                    // Either the first row's task or null.
                    final DownloadTask _result;
                    // Same rule as case 0: an empty result gives null, and only the first of
                    // several rows is mapped.
                    if(_cursor.moveToFirst()) {
                        final String _tmpVideoGuid;
                        if (_cursor.isNull(_cursorIndexOfVideoGuid)) {
                            _tmpVideoGuid = null;
                        } else {
                            _tmpVideoGuid = _cursor.getString(_cursorIndexOfVideoGuid);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final RatingType _tmpRating;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfRating);
                        }
                        _tmpRating = TypeConverters.toRatingType(_tmp);
                        final Integer _tmpSeason;
                        if (_cursor.isNull(_cursorIndexOfSeason)) {
                            _tmpSeason = null;
                        } else {
                            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
                        }
                        final Integer _tmpEpisode;
                        if (_cursor.isNull(_cursorIndexOfEpisode)) {
                            _tmpEpisode = null;
                        } else {
                            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
                        }
                        final String _tmpThumbnail;
                        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                            _tmpThumbnail = null;
                        } else {
                            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                        }
                        final String _tmpPoster;
                        if (_cursor.isNull(_cursorIndexOfPoster)) {
                            _tmpPoster = null;
                        } else {
                            _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
                        }
                        final String _tmpWallpaper;
                        if (_cursor.isNull(_cursorIndexOfWallpaper)) {
                            _tmpWallpaper = null;
                        } else {
                            _tmpWallpaper = _cursor.getString(_cursorIndexOfWallpaper);
                        }
                        final String _tmpFilmstrip;
                        if (_cursor.isNull(_cursorIndexOfFilmstrip)) {
                            _tmpFilmstrip = null;
                        } else {
                            _tmpFilmstrip = _cursor.getString(_cursorIndexOfFilmstrip);
                        }
                        final List<String> _tmpGenre;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfGenre)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfGenre);
                        }
                        _tmpGenre = TypeConverters.splitCsv(_tmp_1);
                        final Integer _tmpYear;
                        if (_cursor.isNull(_cursorIndexOfYear)) {
                            _tmpYear = null;
                        } else {
                            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                        }
                        final List<String> _tmpActors;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfActors)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfActors);
                        }
                        _tmpActors = TypeConverters.splitCsv(_tmp_2);
                        final List<String> _tmpDirectors;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfDirectors)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfDirectors);
                        }
                        _tmpDirectors = TypeConverters.splitCsv(_tmp_3);
                        final List<String> _tmpCountries;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfCountries)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfCountries);
                        }
                        _tmpCountries = TypeConverters.splitCsv(_tmp_4);
                        final List<String> _tmpLanguages;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfLanguages)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfLanguages);
                        }
                        _tmpLanguages = TypeConverters.splitCsv(_tmp_5);
                        final QualityType _tmpQuality;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfQuality)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfQuality);
                        }
                        _tmpQuality = TypeConverters.toQualityType(_tmp_6);
                        final boolean _tmpDolby;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfDolby);
                        _tmpDolby = _tmp_7 != 0;
                        final boolean _tmpIsTVOD;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsTVOD);
                        _tmpIsTVOD = _tmp_8 != 0;
                        final int _tmpState;
                        _tmpState = _cursor.getInt(_cursorIndexOfState);
                        final String _tmpAssociationsUrl;
                        if (_cursor.isNull(_cursorIndexOfAssociationsUrl)) {
                            _tmpAssociationsUrl = null;
                        } else {
                            _tmpAssociationsUrl = _cursor.getString(_cursorIndexOfAssociationsUrl);
                        }
                        final String _tmpPlayUrl;
                        if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
                            _tmpPlayUrl = null;
                        } else {
                            _tmpPlayUrl = _cursor.getString(_cursorIndexOfPlayUrl);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final Float _tmpDownloadProgress;
                        if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
                            _tmpDownloadProgress = null;
                        } else {
                            _tmpDownloadProgress = _cursor.getFloat(_cursorIndexOfDownloadProgress);
                        }
                        final long _tmpDownloadedBytes;
                        _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
                        final String _tmpDownloadPath;
                        if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
                            _tmpDownloadPath = null;
                        } else {
                            _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
                        }
                        final String _tmpSeriesId;
                        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                            _tmpSeriesId = null;
                        } else {
                            _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
                        }
                        final String _tmpChannelGuid;
                        if (_cursor.isNull(_cursorIndexOfChannelGuid)) {
                            _tmpChannelGuid = null;
                        } else {
                            _tmpChannelGuid = _cursor.getString(_cursorIndexOfChannelGuid);
                        }
                        final DateTime _tmpAssetExpireTime;
                        final Long _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfAssetExpireTime)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getLong(_cursorIndexOfAssetExpireTime);
                        }
                        _tmpAssetExpireTime = TypeConverters.toDateTime(_tmp_9);
                        final DateTime _tmpDownloadExpireTime;
                        final Long _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfDownloadExpireTime)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getLong(_cursorIndexOfDownloadExpireTime);
                        }
                        _tmpDownloadExpireTime = TypeConverters.toDateTime(_tmp_10);
                        final byte[] _tmpKeyId;
                        if (_cursor.isNull(_cursorIndexOfKeyId)) {
                            _tmpKeyId = null;
                        } else {
                            _tmpKeyId = _cursor.getBlob(_cursorIndexOfKeyId);
                        }
                        // Same constructor call and argument order as case 0.
                        _result = new DownloadTask(_tmpVideoGuid,_tmpTitle,_tmpDescription,_tmpRating,_tmpSeason,_tmpEpisode,_tmpThumbnail,_tmpPoster,_tmpWallpaper,_tmpFilmstrip,_tmpGenre,_tmpYear,_tmpActors,_tmpDirectors,_tmpCountries,_tmpLanguages,_tmpQuality,_tmpDolby,_tmpIsTVOD,_tmpState,_tmpAssociationsUrl,_tmpPlayUrl,_tmpUrl,_tmpDuration,_tmpDownloadProgress,_tmpDownloadedBytes,_tmpDownloadPath,_tmpSeriesId,_tmpChannelGuid,_tmpAssetExpireTime,_tmpDownloadExpireTime,_tmpKeyId);
                    }  else  {
                        // An empty result gives null here as well.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closes only the cursor. finalize's case 1 releases the query for kind 1.
                    _cursor.close();
                }
            }
        }
    }

    /**
     * Returns a raw List whose element type depends on kind: ProfileWithDownload for 2 and 3,
     * DownloadTask for any other value. An empty result gives an empty list. queryProfiles and
     * queryDownloads declare throws Exception, but this method declares nothing, so the outer
     * catch passes any throwable to sneakyThrow, which rethrows it without wrapping.
     */
    public List queryDownloadList() {
        // The try covers all three branches. An exception from the inline kind 2 mapping is
        // rethrown the same way as one from the helper methods.
        try {
            switch (kind) {
                // Maps the joined result inline, exactly as queryProfiles does. The only
                // difference is that this finally block closes the cursor and does not release the
                // query, which is why finalize releases it for kind 2.
                case 2: {
                    // The cursor is opened with the same flags as the other paths.
                    Cursor _cursor = androidx.room.util.DBUtil.query(db.db, this.query, false, null);
                    try {
                        // The profile, task, series and bookmark column names must match those in
                        // queryProfiles. The joined query used with kind 2 must expose the same
                        // forty-five columns.
                        final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
                        final int _cursorIndexOfSubscriberId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberId");
                        final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
                        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                        final int _cursorIndexOfVideoGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "videoGuid");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
                        final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
                        final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
                        final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
                        final int _cursorIndexOfWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaper");
                        final int _cursorIndexOfFilmstrip = CursorUtil.getColumnIndexOrThrow(_cursor, "filmstrip");
                        final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                        final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                        final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
                        final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
                        final int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
                        final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
                        final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
                        final int _cursorIndexOfDolby = CursorUtil.getColumnIndexOrThrow(_cursor, "dolby");
                        final int _cursorIndexOfIsTVOD = CursorUtil.getColumnIndexOrThrow(_cursor, "isTVOD");
                        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                        final int _cursorIndexOfAssociationsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "associationsUrl");
                        final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playUrl");
                        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                        final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
                        final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedBytes");
                        final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
                        final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
                        final int _cursorIndexOfChannelGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "channelGuid");
                        final int _cursorIndexOfAssetExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assetExpireTime");
                        final int _cursorIndexOfDownloadExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadExpireTime");
                        final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
                        // The series_ prefix separates these columns from the task's identically
                        // named ones, as in queryProfiles.
                        final int _cursorIndexOfSeriesId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "series_seriesId");
                        final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "series_title");
                        final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "series_description");
                        final int _cursorIndexOfThumbnail_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "series_thumbnail");
                        final int _cursorIndexOfPoster_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "series_poster");
                        final int _cursorIndexOfSingleSeasonSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series_singleSeasonSeries");
                        final int _cursorIndexOfBookmarkPos = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkPos");
                        // The list is sized from the row count, and an empty result returns it
                        // empty.
                        final List<ProfileWithDownload> _result = new ArrayList<ProfileWithDownload>(_cursor.getCount());
                        // One ProfileWithDownload per row, in cursor order.
                        while (_cursor.moveToNext()) {
                            final ProfileWithDownload _item;
                            final DownloadTask _tmpDownload;
                            final OfflineUserProfile _tmpProfile;
                            // A profile is built only if at least one of its five columns is
                            // non-NULL; otherwise it is null.
                            if (!_cursor.isNull(_cursorIndexOfProfileId) || !_cursor.isNull(_cursorIndexOfSubscriberId) || !_cursor.isNull(_cursorIndexOfProfileName) || !_cursor.isNull(_cursorIndexOfAvatar) || !_cursor.isNull(_cursorIndexOfPosition)) {
                                final String _tmpProfileId;
                                if (_cursor.isNull(_cursorIndexOfProfileId)) {
                                    _tmpProfileId = null;
                                } else {
                                    _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                                }
                                final String _tmpSubscriberId;
                                if (_cursor.isNull(_cursorIndexOfSubscriberId)) {
                                    _tmpSubscriberId = null;
                                } else {
                                    _tmpSubscriberId = _cursor.getString(_cursorIndexOfSubscriberId);
                                }
                                final String _tmpProfileName;
                                if (_cursor.isNull(_cursorIndexOfProfileName)) {
                                    _tmpProfileName = null;
                                } else {
                                    _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
                                }
                                final String __avatar;
                                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                                    __avatar = null;
                                } else {
                                    __avatar = _cursor.getString(_cursorIndexOfAvatar);
                                }
                                // position is read as an int with no NULL branch, as in
                                // queryProfiles.
                                final int _tmpPosition;
                                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                                _tmpProfile = new OfflineUserProfile(_tmpProfileId,_tmpSubscriberId,_tmpProfileName,__avatar,_tmpPosition);
                            }  else  {
                                _tmpProfile = null;
                            }
                            // The task is built only if at least one of its thirty-two columns is
                            // non-NULL; otherwise it is null.
                            if (!_cursor.isNull(_cursorIndexOfVideoGuid) || !_cursor.isNull(_cursorIndexOfTitle) || !_cursor.isNull(_cursorIndexOfDescription) || !_cursor.isNull(_cursorIndexOfRating) || !_cursor.isNull(_cursorIndexOfSeason) || !_cursor.isNull(_cursorIndexOfEpisode) || !_cursor.isNull(_cursorIndexOfThumbnail) || !_cursor.isNull(_cursorIndexOfPoster) || !_cursor.isNull(_cursorIndexOfWallpaper) || !_cursor.isNull(_cursorIndexOfFilmstrip) || !_cursor.isNull(_cursorIndexOfGenre) || !_cursor.isNull(_cursorIndexOfYear) || !_cursor.isNull(_cursorIndexOfActors) || !_cursor.isNull(_cursorIndexOfDirectors) || !_cursor.isNull(_cursorIndexOfCountries) || !_cursor.isNull(_cursorIndexOfLanguages) || !_cursor.isNull(_cursorIndexOfQuality) || !_cursor.isNull(_cursorIndexOfDolby) || !_cursor.isNull(_cursorIndexOfIsTVOD) || !_cursor.isNull(_cursorIndexOfState) || !_cursor.isNull(_cursorIndexOfAssociationsUrl) || !_cursor.isNull(_cursorIndexOfPlayUrl) || !_cursor.isNull(_cursorIndexOfUrl) || !_cursor.isNull(_cursorIndexOfDuration) || !_cursor.isNull(_cursorIndexOfDownloadProgress) || !_cursor.isNull(_cursorIndexOfDownloadedBytes) || !_cursor.isNull(_cursorIndexOfDownloadPath) || !_cursor.isNull(_cursorIndexOfSeriesId) || !_cursor.isNull(_cursorIndexOfChannelGuid) || !_cursor.isNull(_cursorIndexOfAssetExpireTime) || !_cursor.isNull(_cursorIndexOfDownloadExpireTime) || !_cursor.isNull(_cursorIndexOfKeyId)) {
                                final String _tmpVideoGuid;
                                if (_cursor.isNull(_cursorIndexOfVideoGuid)) {
                                    _tmpVideoGuid = null;
                                } else {
                                    _tmpVideoGuid = _cursor.getString(_cursorIndexOfVideoGuid);
                                }
                                final String _tmpTitle;
                                if (_cursor.isNull(_cursorIndexOfTitle)) {
                                    _tmpTitle = null;
                                } else {
                                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                                }
                                final String _tmpDescription;
                                if (_cursor.isNull(_cursorIndexOfDescription)) {
                                    _tmpDescription = null;
                                } else {
                                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                                }
                                // rating text is converted by toRatingType, with null passed for a
                                // NULL column.
                                final RatingType _tmpRating;
                                final String _tmp;
                                if (_cursor.isNull(_cursorIndexOfRating)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getString(_cursorIndexOfRating);
                                }
                                _tmpRating = TypeConverters.toRatingType(_tmp);
                                final Integer _tmpSeason;
                                if (_cursor.isNull(_cursorIndexOfSeason)) {
                                    _tmpSeason = null;
                                } else {
                                    _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
                                }
                                final Integer _tmpEpisode;
                                if (_cursor.isNull(_cursorIndexOfEpisode)) {
                                    _tmpEpisode = null;
                                } else {
                                    _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
                                }
                                final String _tmpThumbnail;
                                if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                                    _tmpThumbnail = null;
                                } else {
                                    _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                                }
                                final String _tmpPoster;
                                if (_cursor.isNull(_cursorIndexOfPoster)) {
                                    _tmpPoster = null;
                                } else {
                                    _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
                                }
                                final String _tmpWallpaper;
                                if (_cursor.isNull(_cursorIndexOfWallpaper)) {
                                    _tmpWallpaper = null;
                                } else {
                                    _tmpWallpaper = _cursor.getString(_cursorIndexOfWallpaper);
                                }
                                final String _tmpFilmstrip;
                                if (_cursor.isNull(_cursorIndexOfFilmstrip)) {
                                    _tmpFilmstrip = null;
                                } else {
                                    _tmpFilmstrip = _cursor.getString(_cursorIndexOfFilmstrip);
                                }
                                // genre is converted by splitCsv; actors, directors, countries and
                                // languages below are converted the same way.
                                final List<String> _tmpGenre;
                                final String _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfGenre)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getString(_cursorIndexOfGenre);
                                }
                                _tmpGenre = TypeConverters.splitCsv(_tmp_1);
                                final Integer _tmpYear;
                                if (_cursor.isNull(_cursorIndexOfYear)) {
                                    _tmpYear = null;
                                } else {
                                    _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                                }
                                final List<String> _tmpActors;
                                final String _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfActors)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getString(_cursorIndexOfActors);
                                }
                                _tmpActors = TypeConverters.splitCsv(_tmp_2);
                                final List<String> _tmpDirectors;
                                final String _tmp_3;
                                if (_cursor.isNull(_cursorIndexOfDirectors)) {
                                    _tmp_3 = null;
                                } else {
                                    _tmp_3 = _cursor.getString(_cursorIndexOfDirectors);
                                }
                                _tmpDirectors = TypeConverters.splitCsv(_tmp_3);
                                final List<String> _tmpCountries;
                                final String _tmp_4;
                                if (_cursor.isNull(_cursorIndexOfCountries)) {
                                    _tmp_4 = null;
                                } else {
                                    _tmp_4 = _cursor.getString(_cursorIndexOfCountries);
                                }
                                _tmpCountries = TypeConverters.splitCsv(_tmp_4);
                                final List<String> _tmpLanguages;
                                final String _tmp_5;
                                if (_cursor.isNull(_cursorIndexOfLanguages)) {
                                    _tmp_5 = null;
                                } else {
                                    _tmp_5 = _cursor.getString(_cursorIndexOfLanguages);
                                }
                                _tmpLanguages = TypeConverters.splitCsv(_tmp_5);
                                final QualityType _tmpQuality;
                                final String _tmp_6;
                                if (_cursor.isNull(_cursorIndexOfQuality)) {
                                    _tmp_6 = null;
                                } else {
                                    _tmp_6 = _cursor.getString(_cursorIndexOfQuality);
                                }
                                _tmpQuality = TypeConverters.toQualityType(_tmp_6);
                                // The non-zero test turns dolby and isTVOD into booleans.
                                final boolean _tmpDolby;
                                final int _tmp_7;
                                _tmp_7 = _cursor.getInt(_cursorIndexOfDolby);
                                _tmpDolby = _tmp_7 != 0;
                                final boolean _tmpIsTVOD;
                                final int _tmp_8;
                                _tmp_8 = _cursor.getInt(_cursorIndexOfIsTVOD);
                                _tmpIsTVOD = _tmp_8 != 0;
                                final int _tmpState;
                                _tmpState = _cursor.getInt(_cursorIndexOfState);
                                final String _tmpAssociationsUrl;
                                if (_cursor.isNull(_cursorIndexOfAssociationsUrl)) {
                                    _tmpAssociationsUrl = null;
                                } else {
                                    _tmpAssociationsUrl = _cursor.getString(_cursorIndexOfAssociationsUrl);
                                }
                                final String _tmpPlayUrl;
                                if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
                                    _tmpPlayUrl = null;
                                } else {
                                    _tmpPlayUrl = _cursor.getString(_cursorIndexOfPlayUrl);
                                }
                                final String _tmpUrl;
                                if (_cursor.isNull(_cursorIndexOfUrl)) {
                                    _tmpUrl = null;
                                } else {
                                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                                }
                                final int _tmpDuration;
                                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                                final Float _tmpDownloadProgress;
                                if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
                                    _tmpDownloadProgress = null;
                                } else {
                                    _tmpDownloadProgress = _cursor.getFloat(_cursorIndexOfDownloadProgress);
                                }
                                final long _tmpDownloadedBytes;
                                _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
                                final String _tmpDownloadPath;
                                if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
                                    _tmpDownloadPath = null;
                                } else {
                                    _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
                                }
                                final String _tmpSeriesId;
                                if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                                    _tmpSeriesId = null;
                                } else {
                                    _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
                                }
                                final String _tmpChannelGuid;
                                if (_cursor.isNull(_cursorIndexOfChannelGuid)) {
                                    _tmpChannelGuid = null;
                                } else {
                                    _tmpChannelGuid = _cursor.getString(_cursorIndexOfChannelGuid);
                                }
                                // Both expiry columns are converted by toDateTime from nullable
                                // longs.
                                final DateTime _tmpAssetExpireTime;
                                final Long _tmp_9;
                                if (_cursor.isNull(_cursorIndexOfAssetExpireTime)) {
                                    _tmp_9 = null;
                                } else {
                                    _tmp_9 = _cursor.getLong(_cursorIndexOfAssetExpireTime);
                                }
                                _tmpAssetExpireTime = TypeConverters.toDateTime(_tmp_9);
                                final DateTime _tmpDownloadExpireTime;
                                final Long _tmp_10;
                                if (_cursor.isNull(_cursorIndexOfDownloadExpireTime)) {
                                    _tmp_10 = null;
                                } else {
                                    _tmp_10 = _cursor.getLong(_cursorIndexOfDownloadExpireTime);
                                }
                                _tmpDownloadExpireTime = TypeConverters.toDateTime(_tmp_10);
                                final byte[] _tmpKeyId;
                                if (_cursor.isNull(_cursorIndexOfKeyId)) {
                                    _tmpKeyId = null;
                                } else {
                                    _tmpKeyId = _cursor.getBlob(_cursorIndexOfKeyId);
                                }
                                // The argument order must stay in step with every other
                                // DownloadTask construction in this class.
                                _tmpDownload = new DownloadTask(_tmpVideoGuid,_tmpTitle,_tmpDescription,_tmpRating,_tmpSeason,_tmpEpisode,_tmpThumbnail,_tmpPoster,_tmpWallpaper,_tmpFilmstrip,_tmpGenre,_tmpYear,_tmpActors,_tmpDirectors,_tmpCountries,_tmpLanguages,_tmpQuality,_tmpDolby,_tmpIsTVOD,_tmpState,_tmpAssociationsUrl,_tmpPlayUrl,_tmpUrl,_tmpDuration,_tmpDownloadProgress,_tmpDownloadedBytes,_tmpDownloadPath,_tmpSeriesId,_tmpChannelGuid,_tmpAssetExpireTime,_tmpDownloadExpireTime,_tmpKeyId);
                            }  else  {
                                _tmpDownload = null;
                            }
                            final OfflineSeries _tmpSeries;
                            // The series is built only if at least one of its six prefixed columns
                            // is non-NULL.
                            if (!_cursor.isNull(_cursorIndexOfSeriesId_1) || !_cursor.isNull(_cursorIndexOfTitle_1) || !_cursor.isNull(_cursorIndexOfDescription_1) || !_cursor.isNull(_cursorIndexOfThumbnail_1) || !_cursor.isNull(_cursorIndexOfPoster_1) || !_cursor.isNull(_cursorIndexOfSingleSeasonSeries)) {
                                final String _tmpSeriesId_1;
                                if (_cursor.isNull(_cursorIndexOfSeriesId_1)) {
                                    _tmpSeriesId_1 = null;
                                } else {
                                    _tmpSeriesId_1 = _cursor.getString(_cursorIndexOfSeriesId_1);
                                }
                                final String _tmpTitle_1;
                                if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                                    _tmpTitle_1 = null;
                                } else {
                                    _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
                                }
                                final String _tmpDescription_1;
                                if (_cursor.isNull(_cursorIndexOfDescription_1)) {
                                    _tmpDescription_1 = null;
                                } else {
                                    _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
                                }
                                final String _tmpThumbnail_1;
                                if (_cursor.isNull(_cursorIndexOfThumbnail_1)) {
                                    _tmpThumbnail_1 = null;
                                } else {
                                    _tmpThumbnail_1 = _cursor.getString(_cursorIndexOfThumbnail_1);
                                }
                                final String _tmpPoster_1;
                                if (_cursor.isNull(_cursorIndexOfPoster_1)) {
                                    _tmpPoster_1 = null;
                                } else {
                                    _tmpPoster_1 = _cursor.getString(_cursorIndexOfPoster_1);
                                }
                                final boolean _tmpSingleSeasonSeries;
                                final int _tmp_11;
                                _tmp_11 = _cursor.getInt(_cursorIndexOfSingleSeasonSeries);
                                _tmpSingleSeasonSeries = _tmp_11 != 0;
                                // The three null arguments are the same unset parameters as in
                                // queryProfiles.
                                _tmpSeries = new OfflineSeries(_tmpSeriesId_1,_tmpTitle_1,_tmpDescription_1,_tmpThumbnail_1,_tmpPoster_1,null,null,null,_tmpSingleSeasonSeries);
                            }  else  {
                                _tmpSeries = null;
                            }
                            final int _tmpBookmarkPos;
                            // bookmarkPos is read for every row without a NULL check.
                            _tmpBookmarkPos = _cursor.getInt(_cursorIndexOfBookmarkPos);
                            _item = new ProfileWithDownload(_tmpProfile,_tmpDownload,_tmpSeries,_tmpBookmarkPos);
                            _result.add(_item);
                        }
                        // The list is returned with the query still unreleased. finalize's case 2
                        // releases it.
                        return _result;
                    } finally {
                        // Closes the cursor only. Adding a release here while finalize also
                        // releases for kind 2 would release the same query twice.
                        _cursor.close();
                    }
                }
                // Kind 3 delegates to queryProfiles, which releases the query itself.
                case 3:
                    return queryProfiles();
                // Any other kind, including negative values and those above 3, maps flat tasks and
                // releases the query in queryDownloads.
                default:
                    return queryDownloads();
            }
        } catch (Throwable e) {
            // sneakyThrow never returns normally. The throw keyword only tells the compiler that
            // this path ends, and the original throwable reaches the caller unwrapped.
            throw sneakyThrow(e);
        }
    }

    /**
     * The Callable entry point. Kinds 0 and 1 return one DownloadTask or null, and every other
     * kind returns a List. Because the class implements the raw Callable, the result is an Object,
     * and callers must cast it according to the kind they constructed with.
     */
    @Override
    public Object call() {
        // Cases 0 and 1 share a target, as do 2, 3 and default. The finer split happens inside
        // queryDownload and queryDownloadList, which switch on kind again.
        switch (kind) {
            case 0:
                return queryDownload();
            case 1:
                return queryDownload();
            case 2:
                return queryDownloadList();
            case 3:
                return queryDownloadList();
            default:
                return queryDownloadList();
        }
    }

    /**
     * Runs when the garbage collector reclaims the instance. It releases the query for kinds 0, 1
     * and 2, whose reading paths leave it open. For every other kind the reading method has
     * already released it, so only Object's finalize runs. When it runs depends on the collector,
     * so a query from kinds 0 to 2 stays held until then.
     */
    @Override
    public void finalize() {
        // Object.finalize declares throws Throwable. The catch lets this override declare nothing
        // while still passing anything thrown on to the caller.
        try {
            switch (kind) {
                // Kinds 0 and 1 reach queryDownload, whose branches only close the cursor, so the
                // query is released here.
                case 0:
                    query.release();
                    break;
                case 1:
                    query.release();
                    break;
                // Kind 2 takes the inline mapping in queryDownloadList, which also leaves the
                // query open.
                case 2:
                    query.release();
                    break;
                // For kind 3 and any other value, the reading method has already released the
                // query, so this branch only calls the superclass. The class extends Object, whose
                // finalize does nothing.
                default:
                    super.finalize();
            }
        } catch (Throwable e) {
            // sneakyThrow rethrows whatever was caught without wrapping it.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable, checked or
        // not, leaves here unchanged. At the call sites T is inferred as RuntimeException, which
        // is why callers can write throw sneakyThrow(e) without a throws clause. The
        // RuntimeException return type exists only so that callers can use it after throw; nothing
        // is ever returned.
        throw (T) thrown;
    }
}
