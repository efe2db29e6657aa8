/*
 * Runs one of several Room queries and maps the cursor rows into download entities, choosing the
 * mapping by the integer kind fixed at construction. call() is the entry point. Kind 0 maps the
 * first row into one DownloadTask or null, and kinds 1 and 2 map every row into
 * ProfileWithDownload objects that pair an optional profile, download task and series with a
 * bookmark position. Any other kind goes through queryList(), which maps UserDownload rows. Every
 * path shares the DAO's database and one RoomSQLiteQuery: the single-task and UserDownload paths
 * release that query after reading, while the ProfileWithDownload paths only close their cursor
 * and leave release to finalize().
 */
package dt.ote.poc.data.datasource.db;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;
import static androidx.room.util.DBUtil.query;

import android.database.Cursor;

import app.data.dao.DownloadTaskDao;
import app.data.dao.TypeConverters;

import androidx.room.RoomSQLiteQuery;

import dt.ote.poc.data.entity.downloads.DownloadTask;
import dt.ote.poc.data.entity.downloads.OfflineSeries;
import dt.ote.poc.data.entity.downloads.OfflineUserProfile;
import dt.ote.poc.data.entity.downloads.ProfileWithDownload;
import dt.ote.poc.data.entity.downloads.UserDownload;
import dt.ote.poc.data.entity.middleware.metadata.QualityType;
import dt.ote.poc.data.entity.middleware.metadata.RatingType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Implements Callable<Object> so it can run wherever a Callable is accepted. The declared Object
 * return hides whether the result is a DownloadTask, a List or null, so callers cast according to
 * the kind they constructed it with.
 */
public class OfflineDownloadReader implements Callable<Object> {

    // Selects which query this callable runs
    public final int kind;

    /**
     * Its db field is what every path hands to DBUtil.query; no other member of the DAO is used
     * here.
     */
    public final DownloadTaskDao database;

    /**
     * One query object is shared by all paths. The kind-0 and UserDownload paths release it in
     * their finally blocks, while kinds 1 and 2 release it only from finalize(), so it must not be
     * run again once either release has happened.
     */
    public final RoomSQLiteQuery session;

    /**
     * Stores the DAO, the query and the kind. The kind cannot change afterwards, and it decides
     * both which mapping call() performs and at what point the query is released.
     */
    public OfflineDownloadReader(DownloadTaskDao database,
                                 RoomSQLiteQuery session, int kind) {
        this.kind = kind;

        // Every branch assigns the same two arguments, so the kind never changes what is stored.
        // Each final field is still assigned exactly once on every path, as Java requires for
        // finals set in a switch.
        switch (kind) {
            case 0:
                this.database = database;
                this.session = session;
                break;
            case 1:
                this.database = database;
                this.session = session;
                break;
            case 2:
                this.database = database;
                this.session = session;
                break;
            case 3:
                this.database = database;
                this.session = session;
                break;
            default:
                this.database = database;
                this.session = session;
                break;
        }
    }

    /**
     * Dispatches on kind: 0 maps inline to a single DownloadTask or null, 1 and 2 return lists of
     * ProfileWithDownload, and anything else returns whatever queryList() produces. No checked
     * exception is declared, so failures such as a missing column reach the caller as runtime
     * exceptions.
     */
    @Override
    public Object call() {
        switch (kind) {
            case 0:
                // Runs the query on the DAO's database with Room's copy flag off and no
                // cancellation signal, so rows are read from the cursor the database returns.
                final Cursor _cursor = query(database.db, session, false, null);
                try {
                    // All 32 column indexes are looked up before the first row is touched. A query
                    // whose result lacks any of these names throws here, and the finally block
                    // below still closes the cursor and releases the query.
                    final int _cursorIndexOfVideoGuid = getColumnIndexOrThrow(_cursor, "videoGuid");
                    final int _cursorIndexOfTitle = getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfRatingType = getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfSeason = getColumnIndexOrThrow(_cursor, "season");
                    final int _cursorIndexOfEpisode = getColumnIndexOrThrow(_cursor, "episode");
                    final int _cursorIndexOfThumbnail = getColumnIndexOrThrow(_cursor, "thumbnail");
                    final int _cursorIndexOfPoster = getColumnIndexOrThrow(_cursor, "poster");
                    final int _cursorIndexOfWallpaper = getColumnIndexOrThrow(_cursor, "wallpaper");
                    final int _cursorIndexOfFilmStrip = getColumnIndexOrThrow(_cursor, "filmstrip");
                    final int _cursorIndexOfGenre = getColumnIndexOrThrow(_cursor, "genre");
                    final int _cursorIndexOfYear = getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfActors = getColumnIndexOrThrow(_cursor, "actors");
                    final int _cursorIndexOfDirectors = getColumnIndexOrThrow(_cursor, "directors");
                    final int _cursorIndexOfCountries = getColumnIndexOrThrow(_cursor, "countries");
                    final int _cursorIndexOfLanguages = getColumnIndexOrThrow(_cursor, "languages");
                    final int _cursorIndexOfQualityType = getColumnIndexOrThrow(_cursor, "quality");
                    final int _cursorIndexOfDolby = getColumnIndexOrThrow(_cursor, "dolby");
                    final int _cursorIndexOfTVOD = getColumnIndexOrThrow(_cursor, "isTVOD");
                    final int _cursorIndexOfStatus = getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfAssociationsUrl = getColumnIndexOrThrow(_cursor, "associationsUrl");
                    final int _cursorIndexOfPlayUrl = getColumnIndexOrThrow(_cursor, "playUrl");
                    final int _cursorIndexOfUrl = getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfDuration = getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfDownloadProgress = getColumnIndexOrThrow(_cursor, "downloadProgress");
                    final int _cursorIndexOfDownloadedBytes = getColumnIndexOrThrow(_cursor, "downloadedBytes");
                    final int _cursorIndexOfDownloadPath = getColumnIndexOrThrow(_cursor, "downloadPath");
                    final int _cursorIndexOfSeriesId = getColumnIndexOrThrow(_cursor, "seriesId");
                    final int _cursorIndexOfChannelGuid = getColumnIndexOrThrow(_cursor, "channelGuid");
                    final int _cursorIndexOfAssetExpireTime = getColumnIndexOrThrow(_cursor, "assetExpireTime");
                    final int _cursorIndexOfDownloadExpireTime = getColumnIndexOrThrow(_cursor, "downloadExpireTime");
                    final int _cursorIndexOfKeyId = getColumnIndexOrThrow(_cursor, "keyId");
                    // Assigned exactly once on each branch of the row check below, which lets it
                    // stay final. It ends up holding either the mapped first row or null.
                    final DownloadTask _result;
                    // Only the first row is mapped. An empty result yields null, and any further
                    // rows are ignored: a query returning three rows still produces one
                    // DownloadTask, built from row one.
                    if (_cursor.moveToFirst()) {
                        final String _tmpVideoGuid;
                        // Each nullable text column is tested with isNull before it is read, so a
                        // SQL NULL always reaches the entity as a Java null.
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

                        // The rating is stored as text. That text, or null when the column is
                        // NULL, is handed to TypeConverters.toRatingType, which decides what a
                        // missing rating becomes.
                        final RatingType _tmpRatingType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfRatingType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfRatingType);
                        }

                        _tmpRatingType = TypeConverters.toRatingType(_tmp);

                        // Season and episode are boxed Integers, so a NULL stays null instead of
                        // collapsing to 0. A stored 0 therefore remains distinct from a missing
                        // value.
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
                        // Thumbnail, poster, wallpaper and filmstrip are plain nullable strings.
                        // Each is copied from its column under the same isNull guard.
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
                        if (_cursor.isNull(_cursorIndexOfFilmStrip)) {
                            _tmpFilmstrip = null;
                        } else {
                            _tmpFilmstrip = _cursor.getString(_cursorIndexOfFilmStrip);
                        }

                        // Genre text is turned into a list by TypeConverters.splitCsv. A NULL
                        // column passes null to the converter, which alone decides whether the
                        // task gets null or an empty list.
                        final List<String> _tmpGenre;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfGenre)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfGenre);
                        }

                        _tmpGenre = TypeConverters.splitCsv(_tmp_1);

                        // Year is boxed for the same reason as season, so a missing year does not
                        // turn into year 0.
                        final Integer _tmpYear;
                        if (_cursor.isNull(_cursorIndexOfYear)) {
                            _tmpYear = null;
                        } else {
                            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                        }

                        // Actors, directors, countries and languages below follow the genre
                        // pattern: one nullable text column each, converted into a list by
                        // splitCsv.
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

                        // Quality text becomes a QualityType through TypeConverters.toQualityType,
                        // and null is passed through when the column is NULL.
                        final QualityType _tmpQualityType;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfQualityType)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfQualityType);
                        }

                        _tmpQualityType = TypeConverters.toQualityType(_tmp_6);

                        // dolby is read with getInt and no null check, and any non-zero value
                        // counts as true. A stored 1 or 2 both give true, and only 0 gives false.
                        final boolean _tmpDolby;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfDolby);
                        _tmpDolby = _tmp_7 != 0;

                        // isTVOD follows the same non-zero rule as dolby.
                        final boolean _tmpTVOD;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfTVOD);
                        _tmpTVOD = _tmp_8 != 0;

                        // The state column is copied as a raw int into the task's status argument.
                        // It is read without a null test, so no missing state can reach the
                        // entity.
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        // The associations, play and plain URL columns are nullable strings read
                        // under the usual isNull guard.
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
                        // duration is a primitive int read without an isNull test. Unlike season
                        // or year, it cannot carry a missing value into the task.
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        // downloadProgress is a boxed Float, so a NULL progress stays null rather
                        // than reading as 0.0.
                        final Float _tmpDownloadProgress;
                        if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
                            _tmpDownloadProgress = null;
                        } else {
                            _tmpDownloadProgress = _cursor.getFloat(_cursorIndexOfDownloadProgress);
                        }
                        // downloadedBytes is read with getLong, so byte counts beyond the int
                        // range, such as 3,000,000,000, are kept whole.
                        final long _tmpDownloadedBytes;
                        _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
                        final String _tmpDownloadPath;
                        if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
                            _tmpDownloadPath = null;
                        } else {
                            _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
                        }
                        // This seriesId is the task's own column. The joined paths also read a
                        // separate series_seriesId for the attached series.
                        final String _tmpSeriesId;
                        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                            _tmpSeriesId = null;
                        } else {
                            _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
                        }
                        // channelGuid is a nullable string like the other identifiers.
                        final String _tmpChannelGuid;
                        if (_cursor.isNull(_cursorIndexOfChannelGuid)) {
                            _tmpChannelGuid = null;
                        } else {
                            _tmpChannelGuid = _cursor.getString(_cursorIndexOfChannelGuid);
                        }

                        // Both expiry columns are stored as nullable longs and turned into
                        // DateTime by TypeConverters.toDateTime, which also receives null when a
                        // column is NULL.
                        final DateTime _tmpAssetExpireTime;
                        final Long _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfAssetExpireTime)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getLong(_cursorIndexOfAssetExpireTime);
                        }

                        _tmpAssetExpireTime = TypeConverters.toDateTime(_tmp_9);

                        // The download expiry is converted independently of the asset expiry, so
                        // either one can be null while the other is set.
                        final DateTime _tmpDownloadExpireTime;
                        final Long _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfDownloadExpireTime)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getLong(_cursorIndexOfDownloadExpireTime);
                        }

                        _tmpDownloadExpireTime = TypeConverters.toDateTime(_tmp_10);

                        // keyId is read as raw bytes with getBlob, and the resulting array goes
                        // straight to the constructor.
                        final byte[] _tmpKeyId;
                        if (_cursor.isNull(_cursorIndexOfKeyId)) {
                            _tmpKeyId = null;
                        } else {
                            _tmpKeyId = _cursor.getBlob(_cursorIndexOfKeyId);
                        }

                        // The arguments follow the constructor's positional order of 32 values.
                        // Adding or moving a column means changing this call, the matching index
                        // lookups and the same call in both joined mappings together.
                        _result = new DownloadTask(_tmpVideoGuid, _tmpTitle, _tmpDescription, _tmpRatingType, _tmpSeason, _tmpEpisode, _tmpThumbnail, _tmpPoster, _tmpWallpaper, _tmpFilmstrip, _tmpGenre, _tmpYear, _tmpActors, _tmpDirectors, _tmpCountries, _tmpLanguages, _tmpQualityType, _tmpDolby, _tmpTVOD, _tmpStatus, _tmpAssociationsUrl, _tmpPlayUrl, _tmpUrl, _tmpDuration, _tmpDownloadProgress, _tmpDownloadedBytes, _tmpDownloadPath, _tmpSeriesId, _tmpChannelGuid, _tmpAssetExpireTime, _tmpDownloadExpireTime, _tmpKeyId);
                    } else {
                        _result = null;
                    }
                    // Returning from inside try still runs the finally block, so the cursor is
                    // closed and the query released before the caller receives the task.
                    return _result;
                } finally {
                    // Because it sits in finally, the close happens on success, on an empty result
                    // and when any mapping step throws.
                    _cursor.close();
                    // After this release the query must not be run again through this object, so a
                    // kind-0 reader serves a single call().
                    session.release();
                }
            // Kinds 1 and 2 hand off to private helpers that close their cursor but leave the
            // query unreleased, so the same reader can run its query again.
            case 1:
                return queryDownloads();
            case 2:
                return queryProfileDownloads();
            // Every remaining kind, including 3 and negative values, goes to queryList(), whose
            // own default branch maps UserDownload rows.
            default:
                return queryList();
        }
    }

    /**
     * Public entry that dispatches on kind a second time: 1 and 2 reach the same helpers as
     * call(), and every other kind, 0 included, maps UserDownload rows. Calling it on a kind-0
     * reader therefore yields UserDownload mapping rather than the single DownloadTask.
     */
    public List<?> queryList() {
        switch (kind) {
            case 1:
                return queryDownloads();
            case 2:
                return queryProfileDownloads();
            default: {
                // Runs the query the same way as the kind-0 path, with the copy flag off and no
                // cancellation signal.
                final Cursor _cursor = query(database.db, session, false, null);
                try {
                    // Only four columns are needed here. A missing one throws before iteration
                    // begins, and the finally block still closes the cursor and releases the
                    // query.
                    final int _cursorIndexOfProfileId = getColumnIndexOrThrow(_cursor, "profileId");
                    final int _cursorIndexOfVideoGuid = getColumnIndexOrThrow(_cursor, "videoGuid");
                    final int _cursorIndexOfInsertTime = getColumnIndexOrThrow(_cursor, "insertTime");
                    final int _cursorIndexOfBookmarkPosition = getColumnIndexOrThrow(_cursor, "bookmarkPos");
                    // The list is presized to the cursor's row count. An empty result returns an
                    // empty list, never null.
                    final List<UserDownload> _result = new ArrayList<UserDownload>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row, the
                    // first included, exactly once and in result order.
                    while (_cursor.moveToNext()) {
                        final String _tmpProfileId;
                        if (_cursor.isNull(_cursorIndexOfProfileId)) {
                            _tmpProfileId = null;
                        } else {
                            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                        }
                        final String _tmpVideoGuid;
                        if (_cursor.isNull(_cursorIndexOfVideoGuid)) {
                            _tmpVideoGuid = null;
                        } else {
                            _tmpVideoGuid = _cursor.getString(_cursorIndexOfVideoGuid);
                        }
                        // insertTime is a nullable long converted by TypeConverters.toDateTime. A
                        // NULL reaches the converter as null.
                        final DateTime _tmpInsertTime;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfInsertTime);
                        }
                        _tmpInsertTime = TypeConverters.toDateTime(_tmp);
                        final int _tmpBookmarkPosition;
                        // bookmarkPos is read as a primitive int without a null check, so every
                        // UserDownload carries some integer position.
                        _tmpBookmarkPosition = _cursor.getInt(_cursorIndexOfBookmarkPosition);
                        // Rows are appended in cursor order, so the list keeps whatever ordering
                        // the SQL imposes, and duplicate rows produce duplicate entries.
                        _result.add(new UserDownload(_tmpProfileId, _tmpVideoGuid, _tmpInsertTime, _tmpBookmarkPosition));
                    }
                    return _result;
                } finally {
                    // This path closes and releases like the kind-0 path, so readers reaching it
                    // also serve a single run.
                    _cursor.close();
                    session.release();
                }
            }
        }
    }

    /**
     * Maps every row into a ProfileWithDownload holding an optional profile, an optional download
     * task, an optional series and a bookmark position. Its cursor is closed on return, but the
     * query object stays bound, so the same reader can be called again.
     */
    private List<ProfileWithDownload> queryProfileDownloads() {
        // Runs the query with the copy flag off and no cancellation signal, the same call used on
        // every path.
        final Cursor _cursor = query(database.db, session, false, null);
        try {
            // All 44 indexes are resolved up front: five for the profile, 32 for the download
            // task, six series_-prefixed ones for the series, and bookmarkPos on its own. A
            // missing name throws before any row is read.
            final int _cursorIndexOfProfileId = getColumnIndexOrThrow(_cursor, "profileId");
            final int _cursorIndexOfSubscriberId = getColumnIndexOrThrow(_cursor, "subscriberId");
            final int _cursorIndexOfProfileName = getColumnIndexOrThrow(_cursor, "profileName");
            final int _cursorIndexOfAvatar = getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfPosition = getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfVideoGuid = getColumnIndexOrThrow(_cursor, "videoGuid");
            final int _cursorIndexOfTitle = getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfRatingType = getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfSeason = getColumnIndexOrThrow(_cursor, "season");
            final int _cursorIndexOfEpisode = getColumnIndexOrThrow(_cursor, "episode");
            final int _cursorIndexOfThumbnail = getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfPoster = getColumnIndexOrThrow(_cursor, "poster");
            final int _cursorIndexOfWallpaper = getColumnIndexOrThrow(_cursor, "wallpaper");
            final int _cursorIndexOfFilmStrip = getColumnIndexOrThrow(_cursor, "filmstrip");
            final int _cursorIndexOfGenre = getColumnIndexOrThrow(_cursor, "genre");
            final int _cursorIndexOfYear = getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfActors = getColumnIndexOrThrow(_cursor, "actors");
            final int _cursorIndexOfDirectors = getColumnIndexOrThrow(_cursor, "directors");
            final int _cursorIndexOfCountries = getColumnIndexOrThrow(_cursor, "countries");
            final int _cursorIndexOfLanguages = getColumnIndexOrThrow(_cursor, "languages");
            final int _cursorIndexOfQualityType = getColumnIndexOrThrow(_cursor, "quality");
            final int _cursorIndexOfDolby = getColumnIndexOrThrow(_cursor, "dolby");
            final int _cursorIndexOfTVOD = getColumnIndexOrThrow(_cursor, "isTVOD");
            final int _cursorIndexOfStatus = getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfAssociationsUrl = getColumnIndexOrThrow(_cursor, "associationsUrl");
            final int _cursorIndexOfPlayUrl = getColumnIndexOrThrow(_cursor, "playUrl");
            final int _cursorIndexOfUrl = getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfDuration = getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfDownloadProgress = getColumnIndexOrThrow(_cursor, "downloadProgress");
            final int _cursorIndexOfDownloadedBytes = getColumnIndexOrThrow(_cursor, "downloadedBytes");
            final int _cursorIndexOfDownloadPath = getColumnIndexOrThrow(_cursor, "downloadPath");
            final int _cursorIndexOfSeriesId = getColumnIndexOrThrow(_cursor, "seriesId");
            final int _cursorIndexOfChannelGuid = getColumnIndexOrThrow(_cursor, "channelGuid");
            final int _cursorIndexOfAssetExpireTime = getColumnIndexOrThrow(_cursor, "assetExpireTime");
            final int _cursorIndexOfDownloadExpireTime = getColumnIndexOrThrow(_cursor, "downloadExpireTime");
            final int _cursorIndexOfKeyId = getColumnIndexOrThrow(_cursor, "keyId");
            // The series_ prefix keeps the series columns apart from the task's own seriesId,
            // title, description, thumbnail and poster within the same row.
            final int _cursorIndexOfSeriesId_1 = getColumnIndexOrThrow(_cursor, "series_seriesId");
            final int _cursorIndexOfTitle_1 = getColumnIndexOrThrow(_cursor, "series_title");
            final int _cursorIndexOfDescription_1 = getColumnIndexOrThrow(_cursor, "series_description");
            final int _cursorIndexOfThumbnail_1 = getColumnIndexOrThrow(_cursor, "series_thumbnail");
            final int _cursorIndexOfPoster_1 = getColumnIndexOrThrow(_cursor, "series_poster");
            final int _cursorIndexOfSingleSeasonSeries = getColumnIndexOrThrow(_cursor, "series_singleSeasonSeries");
            final int _cursorIndexOfBookmarkPosition = getColumnIndexOrThrow(_cursor, "bookmarkPos");
            // The list is presized to the row count, so an empty result gives an empty list rather
            // than null.
            final List<ProfileWithDownload> _result = new ArrayList<ProfileWithDownload>(_cursor.getCount());
            // Each iteration decides the profile, the task and the series independently, each from
            // its own group of columns.
            while (_cursor.moveToNext()) {
                // The profile is built only when at least one of its five columns is non-NULL.
                // When all five are NULL the profile is null, while the task and series may still
                // be built from the same row.
                final OfflineUserProfile _tmpProfile;
                //region OfflineUserProfile
                if (!(_cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfSubscriberId) && _cursor.isNull(_cursorIndexOfProfileName) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfPosition))) {
                    // Example: a row with profileId NULL but profileName set still builds a
                    // profile, with a null id and the stored name.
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

                    final String _tmpAvatar;
                    if (_cursor.isNull(_cursorIndexOfAvatar)) {
                        _tmpAvatar = null;
                    } else {
                        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                    }

                    final int _tmpPosition;
                    // position has no null check of its own. If only position is NULL while
                    // another profile column is set, the cursor's value for a NULL read as an int
                    // is used.
                    _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);

                    // The five profile values go to the constructor in the order id, subscriber,
                    // name, avatar, position.
                    _tmpProfile = new OfflineUserProfile(_tmpProfileId, _tmpSubscriberId, _tmpProfileName, _tmpAvatar, _tmpPosition);
                } else {
                    _tmpProfile = null;
                }
                //endregion
                final DownloadTask _tmpDownload;
                //region DownloadTask
                if (!(_cursor.isNull(_cursorIndexOfVideoGuid) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfRatingType) && _cursor.isNull(_cursorIndexOfSeason) && _cursor.isNull(_cursorIndexOfEpisode) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfPoster) && _cursor.isNull(_cursorIndexOfWallpaper) && _cursor.isNull(_cursorIndexOfFilmStrip) && _cursor.isNull(_cursorIndexOfGenre) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfActors) && _cursor.isNull(_cursorIndexOfDirectors) && _cursor.isNull(_cursorIndexOfCountries) && _cursor.isNull(_cursorIndexOfLanguages) && _cursor.isNull(_cursorIndexOfQualityType) && _cursor.isNull(_cursorIndexOfDolby) && _cursor.isNull(_cursorIndexOfTVOD) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfAssociationsUrl) && _cursor.isNull(_cursorIndexOfPlayUrl) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfDownloadProgress) && _cursor.isNull(_cursorIndexOfDownloadedBytes) && _cursor.isNull(_cursorIndexOfDownloadPath) && _cursor.isNull(_cursorIndexOfSeriesId) && _cursor.isNull(_cursorIndexOfChannelGuid) && _cursor.isNull(_cursorIndexOfAssetExpireTime) && _cursor.isNull(_cursorIndexOfDownloadExpireTime) && _cursor.isNull(_cursorIndexOfKeyId))) {
                    // This block runs only when at least one of the 32 task columns is non-NULL. A
                    // row whose task columns are all NULL gets a null download instead.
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

                    // The rating conversion matches the kind-0 mapping: text, or null, passed to
                    // toRatingType.
                    final RatingType _tmpRatingType;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfRatingType)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfRatingType);
                    }

                    _tmpRatingType = TypeConverters.toRatingType(_tmp);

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
                    if (_cursor.isNull(_cursorIndexOfFilmStrip)) {
                        _tmpFilmstrip = null;
                    } else {
                        _tmpFilmstrip = _cursor.getString(_cursorIndexOfFilmStrip);
                    }

                    // Each list column is converted by splitCsv exactly as in the single-task
                    // mapping, so both paths produce equal lists for equal text.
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

                    final QualityType _tmpQualityType;
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfQualityType)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfQualityType);
                    }

                    _tmpQualityType = TypeConverters.toQualityType(_tmp_6);

                    // The dolby and isTVOD flags use the non-zero rule. Because the surrounding
                    // check tests them for NULL too, a row whose only non-NULL task column is one
                    // of these flags still builds a task.
                    final boolean _tmpDolby;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfDolby);
                    _tmpDolby = _tmp_7 != 0;

                    final boolean _tmpTVOD;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfTVOD);
                    _tmpTVOD = _tmp_8 != 0;

                    final int _tmpStatus;
                    // state is copied unchanged as the status argument, without a null test.
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);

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
                    // duration and downloadedBytes are primitives, so inside a built task they
                    // cannot be null even when their columns are.
                    _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);

                    final Float _tmpDownloadProgress;
                    if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
                        _tmpDownloadProgress = null;
                    } else {
                        _tmpDownloadProgress = _cursor.getFloat(_cursorIndexOfDownloadProgress);
                    }

                    final long _tmpDownloadedBytes;
                    // getLong keeps large byte counts exact, for example 5,000,000,000 bytes,
                    // which would not fit in an int.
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
                    // Both expiry columns go through toDateTime with null passed when the column
                    // is NULL, matching the kind-0 mapping.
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
                        // The key id bytes are taken from the cursor as a blob and handed to the
                        // task.
                        _tmpKeyId = _cursor.getBlob(_cursorIndexOfKeyId);
                    }

                    // Same 32-argument order as the kind-0 mapping. All copies of this constructor
                    // call must change together whenever the task's columns change.
                    _tmpDownload = new DownloadTask(_tmpVideoGuid, _tmpTitle, _tmpDescription, _tmpRatingType, _tmpSeason, _tmpEpisode, _tmpThumbnail, _tmpPoster, _tmpWallpaper, _tmpFilmstrip, _tmpGenre, _tmpYear, _tmpActors, _tmpDirectors, _tmpCountries, _tmpLanguages, _tmpQualityType, _tmpDolby, _tmpTVOD, _tmpStatus, _tmpAssociationsUrl, _tmpPlayUrl, _tmpUrl, _tmpDuration, _tmpDownloadProgress, _tmpDownloadedBytes, _tmpDownloadPath, _tmpSeriesId, _tmpChannelGuid, _tmpAssetExpireTime, _tmpDownloadExpireTime, _tmpKeyId);
                } else {
                    // A null task here can still sit beside a non-null profile or series in the
                    // same ProfileWithDownload.
                    _tmpDownload = null;
                }
                //endregion
                final OfflineSeries _tmpSeries;
                //region OfflineSeries
                if (!(_cursor.isNull(_cursorIndexOfSeriesId_1) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfThumbnail_1) && _cursor.isNull(_cursorIndexOfPoster_1) && _cursor.isNull(_cursorIndexOfSingleSeasonSeries))) {
                    // This block runs only when at least one of the six series_ columns is
                    // non-NULL; otherwise the row's series is null.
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
                    // singleSeasonSeries uses the non-zero rule: 1 gives true and 0 gives false.
                    _tmpSingleSeasonSeries = _tmp_11 != 0;
                    // The three arguments between poster and the single-season flag are always
                    // passed as null, because this query supplies no columns for them.
                    _tmpSeries = new OfflineSeries(_tmpSeriesId_1, _tmpTitle_1, _tmpDescription_1, _tmpThumbnail_1, _tmpPoster_1, null, null, null, _tmpSingleSeasonSeries);
                } else {
                    // With all six series columns NULL, no OfflineSeries object is created for the
                    // row.
                    _tmpSeries = null;
                }
                //endregion
                final int _tmpBookmarkPosition;
                // bookmarkPos is read for every row outside all three checks, so it is present
                // even when the profile, task and series are all null. It is a primitive int with
                // no null test.
                _tmpBookmarkPosition = _cursor.getInt(_cursorIndexOfBookmarkPosition);
                // Each cursor row yields exactly one ProfileWithDownload, in result order.
                _result.add(new ProfileWithDownload(_tmpProfile, _tmpDownload, _tmpSeries, _tmpBookmarkPosition));
            }
            // Returned from inside try, so the cursor is closed before the caller receives the
            // list.
            return _result;
        } finally {
            // Only the cursor is closed here. The query is left bound, so another call() on this
            // reader can run it again.
            _cursor.close();
        }
    }

    /**
     * Serves kind 1. It reads the same 44 columns with the same null rules and builds the same
     * ProfileWithDownload shape as the kind-2 helper, closing only the cursor and not the query.
     */
    private List<ProfileWithDownload> queryDownloads() {
        // Runs the query against the DAO's database with no copy and no cancellation signal.
        final Cursor _cursor = query(database.db, session, false, null);
        try {
            // The indexes are resolved before iteration. If any named column is absent the lookup
            // throws, and the finally block still closes the cursor.
            final int _cursorIndexOfProfileId = getColumnIndexOrThrow(_cursor, "profileId");
            final int _cursorIndexOfSubscriberId = getColumnIndexOrThrow(_cursor, "subscriberId");
            final int _cursorIndexOfProfileName = getColumnIndexOrThrow(_cursor, "profileName");
            final int _cursorIndexOfAvatar = getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfPosition = getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfVideoGuid = getColumnIndexOrThrow(_cursor, "videoGuid");
            final int _cursorIndexOfTitle = getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfRatingType = getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfSeason = getColumnIndexOrThrow(_cursor, "season");
            final int _cursorIndexOfEpisode = getColumnIndexOrThrow(_cursor, "episode");
            final int _cursorIndexOfThumbnail = getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfPoster = getColumnIndexOrThrow(_cursor, "poster");
            final int _cursorIndexOfWallpaper = getColumnIndexOrThrow(_cursor, "wallpaper");
            final int _cursorIndexOfFilmStrip = getColumnIndexOrThrow(_cursor, "filmstrip");
            final int _cursorIndexOfGenre = getColumnIndexOrThrow(_cursor, "genre");
            final int _cursorIndexOfYear = getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfActors = getColumnIndexOrThrow(_cursor, "actors");
            final int _cursorIndexOfDirectors = getColumnIndexOrThrow(_cursor, "directors");
            final int _cursorIndexOfCountries = getColumnIndexOrThrow(_cursor, "countries");
            final int _cursorIndexOfLanguages = getColumnIndexOrThrow(_cursor, "languages");
            final int _cursorIndexOfQualityType = getColumnIndexOrThrow(_cursor, "quality");
            final int _cursorIndexOfDolby = getColumnIndexOrThrow(_cursor, "dolby");
            final int _cursorIndexOfTVOD = getColumnIndexOrThrow(_cursor, "isTVOD");
            final int _cursorIndexOfStatus = getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfAssociationsUrl = getColumnIndexOrThrow(_cursor, "associationsUrl");
            final int _cursorIndexOfPlayUrl = getColumnIndexOrThrow(_cursor, "playUrl");
            final int _cursorIndexOfUrl = getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfDuration = getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfDownloadProgress = getColumnIndexOrThrow(_cursor, "downloadProgress");
            final int _cursorIndexOfDownloadedBytes = getColumnIndexOrThrow(_cursor, "downloadedBytes");
            final int _cursorIndexOfDownloadPath = getColumnIndexOrThrow(_cursor, "downloadPath");
            final int _cursorIndexOfSeriesId = getColumnIndexOrThrow(_cursor, "seriesId");
            final int _cursorIndexOfChannelGuid = getColumnIndexOrThrow(_cursor, "channelGuid");
            final int _cursorIndexOfAssetExpireTime = getColumnIndexOrThrow(_cursor, "assetExpireTime");
            final int _cursorIndexOfDownloadExpireTime = getColumnIndexOrThrow(_cursor, "downloadExpireTime");
            final int _cursorIndexOfKeyId = getColumnIndexOrThrow(_cursor, "keyId");
            // The series_ names let one row carry both the task's seriesId and the series' own id
            // without clashing.
            final int _cursorIndexOfSeriesId_1 = getColumnIndexOrThrow(_cursor, "series_seriesId");
            final int _cursorIndexOfTitle_1 = getColumnIndexOrThrow(_cursor, "series_title");
            final int _cursorIndexOfDescription_1 = getColumnIndexOrThrow(_cursor, "series_description");
            final int _cursorIndexOfThumbnail_1 = getColumnIndexOrThrow(_cursor, "series_thumbnail");
            final int _cursorIndexOfPoster_1 = getColumnIndexOrThrow(_cursor, "series_poster");
            final int _cursorIndexOfSingleSeasonSeries = getColumnIndexOrThrow(_cursor, "series_singleSeasonSeries");
            final int _cursorIndexOfBookmarkPosition = getColumnIndexOrThrow(_cursor, "bookmarkPos");
            // The list is presized from getCount(), so a result with no rows returns an empty
            // list.
            final List<ProfileWithDownload> _result = new ArrayList<ProfileWithDownload>(_cursor.getCount());
            // Every row is visited once, and the profile, task and series groups are each tested
            // independently.
            while (_cursor.moveToNext()) {
                final OfflineUserProfile _tmpProfile;
                // The profile needs at least one non-NULL column among its five. Example: all five
                // NULL with a videoGuid set gives a null profile and a built task.
                if (!(_cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfSubscriberId) && _cursor.isNull(_cursorIndexOfProfileName) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfPosition))) {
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
                    final String _tmpAvatar;
                    if (_cursor.isNull(_cursorIndexOfAvatar)) {
                        _tmpAvatar = null;
                    } else {
                        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                    }
                    final int _tmpPosition;
                    // position is read as an int even when it alone is NULL, as long as some other
                    // profile column was set.
                    _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                    _tmpProfile = new OfflineUserProfile(_tmpProfileId, _tmpSubscriberId, _tmpProfileName, _tmpAvatar, _tmpPosition);
                } else {
                    _tmpProfile = null;
                }
                final DownloadTask _tmpDownload;
                // The task is built only when some of its 32 columns hold data; otherwise the
                // download is null for this row.
                if (!(_cursor.isNull(_cursorIndexOfVideoGuid) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfRatingType) && _cursor.isNull(_cursorIndexOfSeason) && _cursor.isNull(_cursorIndexOfEpisode) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfPoster) && _cursor.isNull(_cursorIndexOfWallpaper) && _cursor.isNull(_cursorIndexOfFilmStrip) && _cursor.isNull(_cursorIndexOfGenre) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfActors) && _cursor.isNull(_cursorIndexOfDirectors) && _cursor.isNull(_cursorIndexOfCountries) && _cursor.isNull(_cursorIndexOfLanguages) && _cursor.isNull(_cursorIndexOfQualityType) && _cursor.isNull(_cursorIndexOfDolby) && _cursor.isNull(_cursorIndexOfTVOD) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfAssociationsUrl) && _cursor.isNull(_cursorIndexOfPlayUrl) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfDownloadProgress) && _cursor.isNull(_cursorIndexOfDownloadedBytes) && _cursor.isNull(_cursorIndexOfDownloadPath) && _cursor.isNull(_cursorIndexOfSeriesId) && _cursor.isNull(_cursorIndexOfChannelGuid) && _cursor.isNull(_cursorIndexOfAssetExpireTime) && _cursor.isNull(_cursorIndexOfDownloadExpireTime) && _cursor.isNull(_cursorIndexOfKeyId))) {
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
                    final RatingType _tmpRatingType;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfRatingType)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfRatingType);
                    }
                    // The rating text, or null, is converted by toRatingType as in the other
                    // mappings.
                    _tmpRatingType = TypeConverters.toRatingType(_tmp);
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
                    if (_cursor.isNull(_cursorIndexOfFilmStrip)) {
                        _tmpFilmstrip = null;
                    } else {
                        _tmpFilmstrip = _cursor.getString(_cursorIndexOfFilmStrip);
                    }
                    final List<String> _tmpGenre;
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfGenre)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfGenre);
                    }
                    // Genre, and the actor, director, country and language columns after it, pass
                    // their text through splitCsv.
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
                    final QualityType _tmpQualityType;
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfQualityType)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfQualityType);
                    }
                    _tmpQualityType = TypeConverters.toQualityType(_tmp_6);
                    // dolby and isTVOD become true for any non-zero stored value and false only
                    // for 0.
                    final boolean _tmpDolby;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfDolby);
                    _tmpDolby = _tmp_7 != 0;
                    final boolean _tmpTVOD;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfTVOD);
                    _tmpTVOD = _tmp_8 != 0;
                    final int _tmpStatus;
                    // The raw state integer becomes the task's status argument with no conversion.
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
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
                    // duration is a primitive int with no null test, unlike the boxed season,
                    // episode and year.
                    _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                    final Float _tmpDownloadProgress;
                    if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
                        _tmpDownloadProgress = null;
                    } else {
                        _tmpDownloadProgress = _cursor.getFloat(_cursorIndexOfDownloadProgress);
                    }
                    final long _tmpDownloadedBytes;
                    // downloadedBytes is read as a long, so large counts stay exact.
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
                    // The asset and download expiries are converted separately, so either can be
                    // null independently.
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
                        // keyId comes from the cursor as a byte array and is passed straight to
                        // the task.
                        _tmpKeyId = _cursor.getBlob(_cursorIndexOfKeyId);
                    }
                    // The positional order of these 32 arguments must match DownloadTask's
                    // constructor and stay in step with the other two mappings.
                    _tmpDownload = new DownloadTask(_tmpVideoGuid, _tmpTitle, _tmpDescription, _tmpRatingType, _tmpSeason, _tmpEpisode, _tmpThumbnail, _tmpPoster, _tmpWallpaper, _tmpFilmstrip, _tmpGenre, _tmpYear, _tmpActors, _tmpDirectors, _tmpCountries, _tmpLanguages, _tmpQualityType, _tmpDolby, _tmpTVOD, _tmpStatus, _tmpAssociationsUrl, _tmpPlayUrl, _tmpUrl, _tmpDuration, _tmpDownloadProgress, _tmpDownloadedBytes, _tmpDownloadPath, _tmpSeriesId, _tmpChannelGuid, _tmpAssetExpireTime, _tmpDownloadExpireTime, _tmpKeyId);
                } else {
                    _tmpDownload = null;
                }
                final OfflineSeries _tmpSeries;
                // The series is created only when at least one of the six series_ columns is
                // non-NULL.
                if (!(_cursor.isNull(_cursorIndexOfSeriesId_1) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfThumbnail_1) && _cursor.isNull(_cursorIndexOfPoster_1) && _cursor.isNull(_cursorIndexOfSingleSeasonSeries))) {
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
                    // The single-season flag is true for any non-zero stored value.
                    _tmpSingleSeasonSeries = _tmp_11 != 0;
                    // The three middle constructor arguments are always null on this path, because
                    // no column in the query feeds them.
                    _tmpSeries = new OfflineSeries(_tmpSeriesId_1, _tmpTitle_1, _tmpDescription_1, _tmpThumbnail_1, _tmpPoster_1, null, null, null, _tmpSingleSeasonSeries);
                } else {
                    _tmpSeries = null;
                }
                final int _tmpBookmarkPosition;
                // The bookmark position is read for every row, whichever of the three objects
                // turned out null.
                _tmpBookmarkPosition = _cursor.getInt(_cursorIndexOfBookmarkPosition);
                // One ProfileWithDownload is appended per row, in cursor order.
                _result.add(new ProfileWithDownload(_tmpProfile, _tmpDownload, _tmpSeries, _tmpBookmarkPosition));
            }
            // Returning inside try lets the finally block close the cursor first.
            return _result;
        } finally {
            // The query is deliberately left unreleased here, so this kind can be called
            // repeatedly until the object is finalized.
            _cursor.close();
        }
    }

    // Queries of kinds 1 and 2 release their statement here instead of after reading
    @Override
    public void finalize() throws Throwable {
        // Only kinds 1 and 2 touch the query here. The other kinds already released it in their
        // finally blocks and simply defer to the superclass.
        switch (kind) {
            case 0:
                // Kind 0 released its query right after reading, so nothing remains to free here.
                super.finalize();
                break;
            case 1:
                // This release happens only when the JVM finalizes this object, which Java does
                // not guarantee to do promptly or at all. These branches skip super.finalize(),
                // which for a direct Object subclass does nothing.
                session.release();
                break;
            case 2:
                session.release();
                break;
            default:
                // Every other kind, like kind 0, released its query in queryList()'s finally
                // block, so only the superclass call remains.
                super.finalize();
                break;
        }
    }
}
