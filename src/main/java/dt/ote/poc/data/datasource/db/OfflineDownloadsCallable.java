/*
 * Turns the rows of a Room query into download objects and hands them out through Callable.call.
 * An integer mode, fixed in the constructor, decides both the shape of each row and who releases
 * the query. Modes 0, 1 and 2 go through queryDownloads: mode 0 maps each row to a flat
 * DownloadTask, and modes 1 and 2 map joined rows into ProfileWithDownload records that hold an
 * optional profile, task and series. Any other mode reads a single nullable Integer from the first
 * column of the first row. Every mode other than 0 and 1 releases the RoomSQLiteQuery at the end
 * of its run, while modes 0 and 1 keep it for repeated runs.
 */
package dt.ote.poc.data.datasource.db;

import android.database.Cursor;

import app.data.dao.DownloadTaskDao;
import app.data.dao.TypeConverters;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;

import dt.ote.poc.data.entity.downloads.DownloadTask;
import dt.ote.poc.data.entity.downloads.OfflineSeries;
import dt.ote.poc.data.entity.downloads.OfflineUserProfile;
import dt.ote.poc.data.entity.downloads.ProfileWithDownload;
import dt.ote.poc.data.entity.middleware.metadata.QualityType;
import dt.ote.poc.data.entity.middleware.metadata.RatingType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implemented as a raw Callable, so call returns Object. That is a List of DownloadTask for mode
 * 0, a List of ProfileWithDownload for modes 1 and 2, and an Integer or null for every other mode.
 * Callers must cast according to the mode they passed in.
 */
public class OfflineDownloadsCallable implements Callable {
    /**
     * Chooses the branch in call, queryDownloads and finalize. It is fixed at construction, so one
     * instance always produces the same result shape.
     */
    public final int mode;
    /**
     * Its db field is the database that every DBUtil.query call in this class runs against.
     */
    public final DownloadTaskDao database;

    /**
     * Prepared query that is run on every call. This class owns its release, which happens after
     * each run for modes other than 0 and 1.
     */
    public final RoomSQLiteQuery query;

    /**
     * Every branch of the switch stores the same two references, so the mode changes nothing here
     * and only takes effect in the later switches.
     */
    public OfflineDownloadsCallable(DownloadTaskDao database, RoomSQLiteQuery sqlQuery, int mode) {

        this.mode = mode;

        switch (mode) {
            case 0:
            case 1:
            case 3:
                this.database = database;
                this.query = sqlQuery;

                break;
            case 2:
                this.database = database;
                this.query = sqlQuery;

                break;
            default:
                this.database = database;
                this.query = sqlQuery;

                break;
        }
    }

    /**
     * Dispatches on mode. 0 maps rows inline, 1 maps joined rows without releasing the query, and
     * every other value maps joined rows and then releases the query. Called directly with mode 3,
     * it would take that releasing path rather than the Integer path in call.
     */
    public List queryDownloads() {
        // The helper methods declare throws Exception. Catching here and passing every failure
        // through sneakyThrow lets this method need no throws clause while the original throwable
        // still reaches the caller.
        try {
            switch (this.mode) {
                case 0:
                    // Runs the query against the DAO's database. Passing false and null asks Room
                    // not to copy the cursor and supplies no cancellation signal.
                    Cursor subscriberId = androidx.room.util.DBUtil.query(database.db, query, false, null);
                    try {
                        // Column positions are looked up by name once, before the loop, so each
                        // row is read by index. A name absent from the result makes
                        // getColumnIndexOrThrow throw before any row is read, and the catch below
                        // still closes the cursor.
                        int index = CursorUtil.getColumnIndexOrThrow(subscriberId, "videoGuid");
                        int index1 = CursorUtil.getColumnIndexOrThrow(subscriberId, "title");
                        int index2 = CursorUtil.getColumnIndexOrThrow(subscriberId, "description");
                        int index3 = CursorUtil.getColumnIndexOrThrow(subscriberId, "rating");
                        int index4 = CursorUtil.getColumnIndexOrThrow(subscriberId, "season");
                        int index5 = CursorUtil.getColumnIndexOrThrow(subscriberId, "episode");
                        int index6 = CursorUtil.getColumnIndexOrThrow(subscriberId, "thumbnail");
                        int index7 = CursorUtil.getColumnIndexOrThrow(subscriberId, "poster");
                        int index8 = CursorUtil.getColumnIndexOrThrow(subscriberId, "wallpaper");
                        int index9 = CursorUtil.getColumnIndexOrThrow(subscriberId, "filmstrip");
                        int index10 = CursorUtil.getColumnIndexOrThrow(subscriberId, "genre");
                        int index11 = CursorUtil.getColumnIndexOrThrow(subscriberId, "year");
                        int index12 = CursorUtil.getColumnIndexOrThrow(subscriberId, "actors");
                        int index13 = CursorUtil.getColumnIndexOrThrow(subscriberId, "directors");
                        int index14 = CursorUtil.getColumnIndexOrThrow(subscriberId, "countries");
                        int index15 = CursorUtil.getColumnIndexOrThrow(subscriberId, "languages");
                        int index16 = CursorUtil.getColumnIndexOrThrow(subscriberId, "quality");
                        int index17 = CursorUtil.getColumnIndexOrThrow(subscriberId, "dolby");
                        int index18 = CursorUtil.getColumnIndexOrThrow(subscriberId, "isTVOD");
                        int index19 = CursorUtil.getColumnIndexOrThrow(subscriberId, "state");
                        int index20 = CursorUtil.getColumnIndexOrThrow(subscriberId, "associationsUrl");
                        int index21 = CursorUtil.getColumnIndexOrThrow(subscriberId, "playUrl");
                        int index22 = CursorUtil.getColumnIndexOrThrow(subscriberId, "url");
                        int index23 = CursorUtil.getColumnIndexOrThrow(subscriberId, "duration");
                        int index24 = CursorUtil.getColumnIndexOrThrow(subscriberId, "downloadProgress");
                        int index25 = CursorUtil.getColumnIndexOrThrow(subscriberId, "downloadedBytes");
                        int index26 = CursorUtil.getColumnIndexOrThrow(subscriberId, "downloadPath");
                        int index27 = CursorUtil.getColumnIndexOrThrow(subscriberId, "seriesId");
                        int index28 = CursorUtil.getColumnIndexOrThrow(subscriberId, "channelGuid");
                        int index29 = CursorUtil.getColumnIndexOrThrow(subscriberId, "assetExpireTime");
                        int index30 = CursorUtil.getColumnIndexOrThrow(subscriberId, "downloadExpireTime");
                        int index31 = CursorUtil.getColumnIndexOrThrow(subscriberId, "keyId");
                        // Presizing the list to the row count avoids regrowth while filling it. An
                        // empty result gives an empty list, not null.
                        ArrayList arrayList = new ArrayList(subscriberId.getCount());
                        while (subscriberId.moveToNext()) {
                            // Each nullable column is checked with isNull before it is read, so
                            // SQL NULL reaches the entity as Java null rather than whatever value
                            // the typed getter would return.
                            String videoGuid = subscriberId.isNull(index) ? null : subscriberId.getString(index);
                            String title = subscriberId.isNull(index1) ? null : subscriberId.getString(index1);
                            String description = subscriberId.isNull(index2) ? null : subscriberId.getString(index2);
                            // The rating text, or null, goes through TypeConverters.toRatingType,
                            // so the mapping from the stored string to RatingType is defined
                            // there.
                            RatingType ratingType = TypeConverters.toRatingType(subscriberId.isNull(index3) ? null : subscriberId.getString(index3));
                            // Season and episode are boxed, so a NULL season yields a null Integer
                            // while a stored 3 yields Integer 3.
                            Integer season = subscriberId.isNull(index4) ? null : Integer.valueOf(subscriberId.getInt(index4));
                            Integer episode = subscriberId.isNull(index5) ? null : Integer.valueOf(subscriberId.getInt(index5));
                            String thumbnail = subscriberId.isNull(index6) ? null : subscriberId.getString(index6);
                            String poster = subscriberId.isNull(index7) ? null : subscriberId.getString(index7);
                            String wallpaper = subscriberId.isNull(index8) ? null : subscriberId.getString(index8);
                            String filmstrip = subscriberId.isNull(index9) ? null : subscriberId.getString(index9);
                            // Genre, actors, directors, countries and languages are each stored as
                            // one text column and expanded into a List by TypeConverters.splitCsv.
                            // A NULL column passes null to the converter.
                            List<String> genres = TypeConverters.splitCsv(subscriberId.isNull(index10) ? null : subscriberId.getString(index10));
                            Integer year = subscriberId.isNull(index11) ? null : Integer.valueOf(subscriberId.getInt(index11));
                            List<String> actors = TypeConverters.splitCsv(subscriberId.isNull(index12) ? null : subscriberId.getString(index12));
                            List<String> directors = TypeConverters.splitCsv(subscriberId.isNull(index13) ? null : subscriberId.getString(index13));
                            List<String> countries = TypeConverters.splitCsv(subscriberId.isNull(index14) ? null : subscriberId.getString(index14));
                            List<String> languages = TypeConverters.splitCsv(subscriberId.isNull(index15) ? null : subscriberId.getString(index15));
                            // Quality is converted the same way as rating, via
                            // TypeConverters.toQualityType.
                            QualityType qualityType = TypeConverters.toQualityType(subscriberId.isNull(index16) ? null : subscriberId.getString(index16));
                            // Arguments must stay in the DownloadTask constructor's positional
                            // order, which matches index through index31. dolby and isTVOD become
                            // booleans by comparing the integer to zero, so a stored 1 gives true
                            // and 0 gives false. state, duration and downloadedBytes are read
                            // without a NULL check. downloadProgress is a nullable Float, both
                            // expiry columns pass through toDateTime as nullable Longs, and keyId
                            // is read as a byte array.
                            arrayList.add(new DownloadTask(videoGuid, title, description, ratingType, season, episode, thumbnail, poster, wallpaper, filmstrip, genres, year, actors, directors, countries, languages, qualityType, subscriberId.getInt(index17) != 0, subscriberId.getInt(index18) != 0, subscriberId.getInt(index19), subscriberId.isNull(index20) ? null : subscriberId.getString(index20), subscriberId.isNull(index21) ? null : subscriberId.getString(index21), subscriberId.isNull(index22) ? null : subscriberId.getString(index22), subscriberId.getInt(index23), subscriberId.isNull(index24) ? null : Float.valueOf(subscriberId.getFloat(index24)), subscriberId.getLong(index25), subscriberId.isNull(index26) ? null : subscriberId.getString(index26), subscriberId.isNull(index27) ? null : subscriberId.getString(index27), subscriberId.isNull(index28) ? null : subscriberId.getString(index28), TypeConverters.toDateTime(subscriberId.isNull(index29) ? null : Long.valueOf(subscriberId.getLong(index29))), TypeConverters.toDateTime(subscriberId.isNull(index30) ? null : Long.valueOf(subscriberId.getLong(index30))), subscriberId.isNull(index31) ? null : subscriberId.getBlob(index31)));
                        }
                        // Closes the cursor on success, while the catch below closes it on
                        // failure. The query itself is not released on this path.
                        subscriberId.close();
                        return arrayList;
                    } catch (Throwable throwable) {
                        // On any failure, including a missing column or a converter error, the
                        // cursor is closed before the throwable is rethrown to the outer catch.
                        subscriberId.close();
                        throw throwable;
                    }
                // Mode 1 maps joined rows but leaves the query unreleased. The default branch does
                // the same mapping and then releases it.
                case 1:
                    return queryProfileDownloads();

                default:
                    return queryProfileDownloadsAndRelease();
            }
        } catch (Throwable throwable) {
            // Writing throw in front of the call lets the compiler see that this path ends, even
            // though sneakyThrow itself never returns.
            throw sneakyThrow(throwable);
        }
    }

    // Modes 0 and 1 keep the query alive across calls, so it is released here.
    @Override
    public void finalize() {
        // Finalization runs at a time chosen by the garbage collector. The release for modes 0 and
        // 1 therefore happens only once the instance is unreachable and collected, not at a fixed
        // point.
        try {
            switch (mode) {
                case 0:
                    query.release();
                    break;
                case 1:
                    query.release();
                    break;
                default:
                    // The other modes release the query at the end of their own run, so here only
                    // Object's finalize is invoked.
                    super.finalize();
                    break;
            }
        } catch (Throwable throwable) {
            // Object.finalize declares Throwable, so the catch routes any failure through
            // sneakyThrow instead of declaring it on this override.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Entry point when the callable is run. Modes 0, 1 and 2 all delegate to queryDownloads, which
     * switches on mode again to pick the mapping.
     */
    @Override
    public Object call() {

        switch (mode) {
            case 0:
                return queryDownloads();

            case 1:
                return queryDownloads();

            case 2:
                return queryDownloads();

            // Every mode other than 0, 1 and 2, including negative values, treats the result as a
            // single scalar.
            default:

                // Opened the same way as in queryDownloads, but only the first column of the first
                // row is read.
                Cursor subscriberId = androidx.room.util.DBUtil.query(database.db, query, false, null);
                try {
                    // moveToFirst returns false on an empty result, so the short-circuit never
                    // reaches isNull in that case. For example, a first row whose column 0 holds 5
                    // yields Integer 5, while no rows or a NULL value yield null.
                    Integer result = subscriberId.moveToFirst() && !subscriberId.isNull(0) ? Integer.valueOf(subscriberId.getInt(0)) : null;

                    // The cursor is closed before the query is released, and both steps also run
                    // in the catch, so this mode leaves nothing open after one run.
                    subscriberId.close();
                    query.release();

                    return result;
                } catch (Throwable throwable) {
                    // The failure path mirrors the success path: close the cursor, release the
                    // query, then rethrow the throwable unchanged.
                    subscriberId.close();

                    query.release();

                    throw throwable;
                }
        }
    }

    /**
     * Used by mode 1. Maps each joined row into a ProfileWithDownload built from three optional
     * embedded objects and a bookmark position. It closes the cursor in finally but keeps the
     * query for later runs.
     */
    private List<ProfileWithDownload> queryProfileDownloads() throws Exception {
        // Cursor opened exactly as in the other query paths, with no copy and no cancellation
        // signal.
        Cursor subscriberId = androidx.room.util.DBUtil.query(database.db, query, false, null);
        try {
            // The first five columns belong to the profile, the next thirty-two to the download
            // task, the six series_ prefixed ones to the series, and bookmarkPos to the wrapper.
            // The index variables must line up with those groups in the null checks below.
            int index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "profileId");
            int index2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "subscriberId");
            int index3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "profileName");
            int index4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "avatar");
            int index5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "position");
            int index6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "videoGuid");
            int index7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "title");
            int index8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "description");
            int index9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "rating");
            int index10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "season");
            int index11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "episode");
            int index12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "thumbnail");
            int index13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "poster");
            int index14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "wallpaper");
            int index15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "filmstrip");
            int index16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "genre");
            int index17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "year");
            int index18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "actors");
            int index19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "directors");
            int index20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "countries");
            int index21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "languages");
            int index22 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "quality");
            int index23 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "dolby");
            int index24 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "isTVOD");
            int index25 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "state");
            int index26 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "associationsUrl");
            int index27 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "playUrl");
            int index28 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "url");
            int index29 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "duration");
            int index30 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "downloadProgress");
            int index31 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "downloadedBytes");
            int index32 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "downloadPath");
            int index33 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "seriesId");
            int index34 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "channelGuid");
            int index35 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "assetExpireTime");
            int index36 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "downloadExpireTime");
            int index37 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "keyId");
            int index38 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "series_seriesId");
            int index39 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "series_title");
            int index40 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "series_description");
            int index41 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "series_thumbnail");
            int index42 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "series_poster");
            int index43 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "series_singleSeasonSeries");
            int index44 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(subscriberId, "bookmarkPos");
            // The row count sizes the list up front; zero rows gives an empty list.
            int count = subscriberId.getCount();

            ArrayList arrayList = new ArrayList(count);

            while (subscriberId.moveToNext()) {
                // bookmarkPos is read with no NULL check, so every row gives the wrapper a plain
                // int.
                int bookmarkPos = subscriberId.getInt(index44);

                // A profile is built unless all five profile columns are NULL. A row with only
                // profileName set still produces a profile whose other strings are null, while a
                // row with all five NULL yields a null profile. Once the profile exists, position
                // is read without a NULL check.
                OfflineUserProfile offlineUserProfile = subscriberId.isNull(index) && subscriberId.isNull(index2) && subscriberId.isNull(index3) && subscriberId.isNull(index4) && subscriberId.isNull(index5)
                        ? null
                        : new OfflineUserProfile(
                        subscriberId.isNull(index) ? null : subscriberId.getString(index),
                        subscriberId.isNull(index2) ? null : subscriberId.getString(index2),
                        subscriberId.isNull(index3) ? null : subscriberId.getString(index3),
                        subscriberId.isNull(index4) ? null : subscriberId.getString(index4),
                        subscriberId.getInt(index5));

                // The task is null only when every one of the thirty-two task columns is NULL. A
                // single non-NULL column, such as title, builds a full DownloadTask whose nullable
                // fields are filled exactly as in mode 0.
                DownloadTask downloadTask = subscriberId.isNull(index6) && subscriberId.isNull(index7) && subscriberId.isNull(index8)
                        && subscriberId.isNull(index9) && subscriberId.isNull(index10) && subscriberId.isNull(index11)
                        && subscriberId.isNull(index12) && subscriberId.isNull(index13) && subscriberId.isNull(index14)
                        && subscriberId.isNull(index15) && subscriberId.isNull(index16) && subscriberId.isNull(index17)
                        && subscriberId.isNull(index18) && subscriberId.isNull(index19) && subscriberId.isNull(index20)
                        && subscriberId.isNull(index21) && subscriberId.isNull(index22) && subscriberId.isNull(index23)
                        && subscriberId.isNull(index24) && subscriberId.isNull(index25) && subscriberId.isNull(index26)
                        && subscriberId.isNull(index27) && subscriberId.isNull(index28) && subscriberId.isNull(index29)
                        && subscriberId.isNull(index30) && subscriberId.isNull(index31) && subscriberId.isNull(index32)
                        && subscriberId.isNull(index33) && subscriberId.isNull(index34) && subscriberId.isNull(index35)
                        && subscriberId.isNull(index36) && subscriberId.isNull(index37)
                        ? null
                        : new DownloadTask(
                        subscriberId.isNull(index6) ? null : subscriberId.getString(index6),
                        subscriberId.isNull(index7) ? null : subscriberId.getString(index7),
                        subscriberId.isNull(index8) ? null : subscriberId.getString(index8),
                        TypeConverters.toRatingType(subscriberId.isNull(index9) ? null : subscriberId.getString(index9)),
                        subscriberId.isNull(index10) ? null : Integer.valueOf(subscriberId.getInt(index10)),
                        subscriberId.isNull(index11) ? null : Integer.valueOf(subscriberId.getInt(index11)),
                        subscriberId.isNull(index12) ? null : subscriberId.getString(index12),
                        subscriberId.isNull(index13) ? null : subscriberId.getString(index13),
                        subscriberId.isNull(index14) ? null : subscriberId.getString(index14),
                        subscriberId.isNull(index15) ? null : subscriberId.getString(index15),
                        TypeConverters.splitCsv(subscriberId.isNull(index16) ? null : subscriberId.getString(index16)),
                        subscriberId.isNull(index17) ? null : Integer.valueOf(subscriberId.getInt(index17)),
                        TypeConverters.splitCsv(subscriberId.isNull(index18) ? null : subscriberId.getString(index18)),
                        TypeConverters.splitCsv(subscriberId.isNull(index19) ? null : subscriberId.getString(index19)),
                        TypeConverters.splitCsv(subscriberId.isNull(index20) ? null : subscriberId.getString(index20)),
                        TypeConverters.splitCsv(subscriberId.isNull(index21) ? null : subscriberId.getString(index21)),
                        TypeConverters.toQualityType(subscriberId.isNull(index22) ? null : subscriberId.getString(index22)),
                        subscriberId.getInt(index23) != 0,
                        subscriberId.getInt(index24) != 0,
                        subscriberId.getInt(index25),
                        subscriberId.isNull(index26) ? null : subscriberId.getString(index26),
                        subscriberId.isNull(index27) ? null : subscriberId.getString(index27),
                        subscriberId.isNull(index28) ? null : subscriberId.getString(index28),
                        subscriberId.getInt(index29),
                        subscriberId.isNull(index30) ? null : Float.valueOf(subscriberId.getFloat(index30)),
                        subscriberId.getLong(index31),
                        subscriberId.isNull(index32) ? null : subscriberId.getString(index32),
                        subscriberId.isNull(index33) ? null : subscriberId.getString(index33),
                        subscriberId.isNull(index34) ? null : subscriberId.getString(index34),
                        TypeConverters.toDateTime(subscriberId.isNull(index35) ? null : Long.valueOf(subscriberId.getLong(index35))),
                        TypeConverters.toDateTime(subscriberId.isNull(index36) ? null : Long.valueOf(subscriberId.getLong(index36))),
                        subscriberId.isNull(index37) ? null : subscriberId.getBlob(index37)
                );

                // The series is null only if all six series_ columns are NULL. Its constructor
                // takes nine arguments: the five text columns, three nulls that this query has no
                // columns for, and singleSeasonSeries as a boolean from comparing the integer to
                // zero.
                OfflineSeries offlineSeries = subscriberId.isNull(index38) && subscriberId.isNull(index39) && subscriberId.isNull(index40)
                        && subscriberId.isNull(index41) && subscriberId.isNull(index42) && subscriberId.isNull(index43)
                        ? null
                        : new OfflineSeries(
                        subscriberId.isNull(index38) ? null : subscriberId.getString(index38),
                        subscriberId.isNull(index39) ? null : subscriberId.getString(index39),
                        subscriberId.isNull(index40) ? null : subscriberId.getString(index40),
                        subscriberId.isNull(index41) ? null : subscriberId.getString(index41),
                        subscriberId.isNull(index42) ? null : subscriberId.getString(index42),
                        null,
                        null,
                        null,
                        subscriberId.getInt(index43) != 0
                );

                // Each of the three parts can be null independently of the others, so consumers of
                // ProfileWithDownload must check each one.
                arrayList.add(new ProfileWithDownload(offlineUserProfile, downloadTask, offlineSeries, bookmarkPos));
            }

            // Returning from inside try still runs the finally block, so the cursor is closed only
            // after the list is complete.
            return arrayList;
        } finally {
            // Only the cursor is closed here; the query remains available to the next mode 1 run.
            subscriberId.close();
        }
    }

    /**
     * Reached from queryDownloads for every mode other than 0 and 1. It performs the same row
     * mapping as queryProfileDownloads, written with if blocks instead of conditional expressions,
     * and its finally block also releases the query. The two bodies must be kept in step when
     * columns change.
     */
    private List<ProfileWithDownload> queryProfileDownloadsAndRelease() throws Exception {
        // Cursor opened the same way as in the other query paths.
        Cursor subscriberId = androidx.room.util.DBUtil.query(database.db, query, false, null);
        try {
            // The column groups and their order are identical to queryProfileDownloads: five
            // profile columns, thirty-two task columns, six series columns, then bookmarkPos.
            int index = CursorUtil.getColumnIndexOrThrow(subscriberId, "profileId");
            int index2 = CursorUtil.getColumnIndexOrThrow(subscriberId, "subscriberId");
            int index3 = CursorUtil.getColumnIndexOrThrow(subscriberId, "profileName");
            int index4 = CursorUtil.getColumnIndexOrThrow(subscriberId, "avatar");
            int index5 = CursorUtil.getColumnIndexOrThrow(subscriberId, "position");
            int index6 = CursorUtil.getColumnIndexOrThrow(subscriberId, "videoGuid");
            int index7 = CursorUtil.getColumnIndexOrThrow(subscriberId, "title");
            int index8 = CursorUtil.getColumnIndexOrThrow(subscriberId, "description");
            int index9 = CursorUtil.getColumnIndexOrThrow(subscriberId, "rating");
            int index10 = CursorUtil.getColumnIndexOrThrow(subscriberId, "season");
            int index11 = CursorUtil.getColumnIndexOrThrow(subscriberId, "episode");
            int index12 = CursorUtil.getColumnIndexOrThrow(subscriberId, "thumbnail");
            int index13 = CursorUtil.getColumnIndexOrThrow(subscriberId, "poster");
            int index14 = CursorUtil.getColumnIndexOrThrow(subscriberId, "wallpaper");
            int index15 = CursorUtil.getColumnIndexOrThrow(subscriberId, "filmstrip");
            int index16 = CursorUtil.getColumnIndexOrThrow(subscriberId, "genre");
            int index17 = CursorUtil.getColumnIndexOrThrow(subscriberId, "year");
            int index18 = CursorUtil.getColumnIndexOrThrow(subscriberId, "actors");
            int index19 = CursorUtil.getColumnIndexOrThrow(subscriberId, "directors");
            int index20 = CursorUtil.getColumnIndexOrThrow(subscriberId, "countries");
            int index21 = CursorUtil.getColumnIndexOrThrow(subscriberId, "languages");
            int index22 = CursorUtil.getColumnIndexOrThrow(subscriberId, "quality");
            int index23 = CursorUtil.getColumnIndexOrThrow(subscriberId, "dolby");
            int index24 = CursorUtil.getColumnIndexOrThrow(subscriberId, "isTVOD");
            int index25 = CursorUtil.getColumnIndexOrThrow(subscriberId, "state");
            int index26 = CursorUtil.getColumnIndexOrThrow(subscriberId, "associationsUrl");
            int index27 = CursorUtil.getColumnIndexOrThrow(subscriberId, "playUrl");
            int index28 = CursorUtil.getColumnIndexOrThrow(subscriberId, "url");
            int index29 = CursorUtil.getColumnIndexOrThrow(subscriberId, "duration");
            int index30 = CursorUtil.getColumnIndexOrThrow(subscriberId, "downloadProgress");
            int index31 = CursorUtil.getColumnIndexOrThrow(subscriberId, "downloadedBytes");
            int index32 = CursorUtil.getColumnIndexOrThrow(subscriberId, "downloadPath");
            int index33 = CursorUtil.getColumnIndexOrThrow(subscriberId, "seriesId");
            int index34 = CursorUtil.getColumnIndexOrThrow(subscriberId, "channelGuid");
            int index35 = CursorUtil.getColumnIndexOrThrow(subscriberId, "assetExpireTime");
            int index36 = CursorUtil.getColumnIndexOrThrow(subscriberId, "downloadExpireTime");
            int index37 = CursorUtil.getColumnIndexOrThrow(subscriberId, "keyId");
            int index38 = CursorUtil.getColumnIndexOrThrow(subscriberId, "series_seriesId");
            int index39 = CursorUtil.getColumnIndexOrThrow(subscriberId, "series_title");
            int index40 = CursorUtil.getColumnIndexOrThrow(subscriberId, "series_description");
            int index41 = CursorUtil.getColumnIndexOrThrow(subscriberId, "series_thumbnail");
            int index42 = CursorUtil.getColumnIndexOrThrow(subscriberId, "series_poster");
            int index43 = CursorUtil.getColumnIndexOrThrow(subscriberId, "series_singleSeasonSeries");
            int bookmarkPosIndex = CursorUtil.getColumnIndexOrThrow(subscriberId, "bookmarkPos");

            ArrayList arrayList = new ArrayList(subscriberId.getCount());

            while (subscriberId.moveToNext()) {
                // Like the other mapping, the bookmark position is read unconditionally for every
                // row.
                int bookmarkPos = subscriberId.getInt(bookmarkPosIndex);

                OfflineUserProfile offlineUserProfile = null;

                // The empty then-block leaves the profile null when all five profile columns are
                // NULL. Any non-NULL column takes the else branch.
                if (subscriberId.isNull(index) && subscriberId.isNull(index2) && subscriberId.isNull(index3) && subscriberId.isNull(index4) && subscriberId.isNull(index5)) {
                } else {
                    offlineUserProfile = new OfflineUserProfile(
                            subscriberId.isNull(index) ? null : subscriberId.getString(index),
                            subscriberId.isNull(index2) ? null : subscriberId.getString(index2),
                            subscriberId.isNull(index3) ? null : subscriberId.getString(index3),
                            subscriberId.isNull(index4) ? null : subscriberId.getString(index4),
                            subscriberId.getInt(index5)
                    );
                }

                // Starts as null and is replaced only if at least one task column has a value.
                DownloadTask downloadTask = null;

                // Same all-NULL test over the thirty-two task columns as in the other method. The
                // task stays null only if every one of them is NULL.
                if (subscriberId.isNull(index6) && subscriberId.isNull(index7) && subscriberId.isNull(index8) && subscriberId.isNull(index9) &&
                        subscriberId.isNull(index10) && subscriberId.isNull(index11) && subscriberId.isNull(index12) && subscriberId.isNull(index13) &&
                        subscriberId.isNull(index14) && subscriberId.isNull(index15) && subscriberId.isNull(index16) && subscriberId.isNull(index17) &&
                        subscriberId.isNull(index18) && subscriberId.isNull(index19) && subscriberId.isNull(index20) && subscriberId.isNull(index21) &&
                        subscriberId.isNull(index22) && subscriberId.isNull(index23) && subscriberId.isNull(index24) && subscriberId.isNull(index25) &&
                        subscriberId.isNull(index26) && subscriberId.isNull(index27) && subscriberId.isNull(index28) && subscriberId.isNull(index29) &&
                        subscriberId.isNull(index30) && subscriberId.isNull(index31) && subscriberId.isNull(index32) && subscriberId.isNull(index33) &&
                        subscriberId.isNull(index34) && subscriberId.isNull(index35) && subscriberId.isNull(index36) && subscriberId.isNull(index37)) {
                } else {
                    // Constructor arguments follow the same positional order as index6 through
                    // index37, with the same boolean, boxed and converted reads as the mode 0
                    // mapping.
                    downloadTask = new DownloadTask(
                            subscriberId.isNull(index6) ? null : subscriberId.getString(index6),
                            subscriberId.isNull(index7) ? null : subscriberId.getString(index7),
                            subscriberId.isNull(index8) ? null : subscriberId.getString(index8),
                            TypeConverters.toRatingType(subscriberId.isNull(index9) ? null : subscriberId.getString(index9)),
                            subscriberId.isNull(index10) ? null : Integer.valueOf(subscriberId.getInt(index10)),
                            subscriberId.isNull(index11) ? null : Integer.valueOf(subscriberId.getInt(index11)),
                            subscriberId.isNull(index12) ? null : subscriberId.getString(index12),
                            subscriberId.isNull(index13) ? null : subscriberId.getString(index13),
                            subscriberId.isNull(index14) ? null : subscriberId.getString(index14),
                            subscriberId.isNull(index15) ? null : subscriberId.getString(index15),
                            TypeConverters.splitCsv(subscriberId.isNull(index16) ? null : subscriberId.getString(index16)),
                            subscriberId.isNull(index17) ? null : Integer.valueOf(subscriberId.getInt(index17)),
                            TypeConverters.splitCsv(subscriberId.isNull(index18) ? null : subscriberId.getString(index18)),
                            TypeConverters.splitCsv(subscriberId.isNull(index19) ? null : subscriberId.getString(index19)),
                            TypeConverters.splitCsv(subscriberId.isNull(index20) ? null : subscriberId.getString(index20)),
                            TypeConverters.splitCsv(subscriberId.isNull(index21) ? null : subscriberId.getString(index21)),
                            TypeConverters.toQualityType(subscriberId.isNull(index22) ? null : subscriberId.getString(index22)),
                            subscriberId.getInt(index23) != 0,
                            subscriberId.getInt(index24) != 0,
                            subscriberId.getInt(index25),
                            subscriberId.isNull(index26) ? null : subscriberId.getString(index26),
                            subscriberId.isNull(index27) ? null : subscriberId.getString(index27),
                            subscriberId.isNull(index28) ? null : subscriberId.getString(index28),
                            subscriberId.getInt(index29),
                            subscriberId.isNull(index30) ? null : Float.valueOf(subscriberId.getFloat(index30)),
                            subscriberId.getLong(index31),
                            subscriberId.isNull(index32) ? null : subscriberId.getString(index32),
                            subscriberId.isNull(index33) ? null : subscriberId.getString(index33),
                            subscriberId.isNull(index34) ? null : subscriberId.getString(index34),
                            TypeConverters.toDateTime(subscriberId.isNull(index35) ? null : Long.valueOf(subscriberId.getLong(index35))),
                            TypeConverters.toDateTime(subscriberId.isNull(index36) ? null : Long.valueOf(subscriberId.getLong(index36))),
                            subscriberId.isNull(index37) ? null : subscriberId.getBlob(index37)
                    );
                }

                // Starts as null and is replaced only if at least one series column has a value.
                OfflineSeries offlineSeries = null;

                if (subscriberId.isNull(index38) && subscriberId.isNull(index39) && subscriberId.isNull(index40) &&
                        subscriberId.isNull(index41) && subscriberId.isNull(index42) && subscriberId.isNull(index43)) {
                } else {
                    // Positions six to eight are passed as null because this query supplies no
                    // columns for them. The last argument turns the stored integer into a boolean.
                    offlineSeries = new OfflineSeries(
                            subscriberId.isNull(index38) ? null : subscriberId.getString(index38),
                            subscriberId.isNull(index39) ? null : subscriberId.getString(index39),
                            subscriberId.isNull(index40) ? null : subscriberId.getString(index40),
                            subscriberId.isNull(index41) ? null : subscriberId.getString(index41),
                            subscriberId.isNull(index42) ? null : subscriberId.getString(index42),
                            null,
                            null,
                            null,
                            subscriberId.getInt(index43) != 0
                    );
                }

                arrayList.add(new ProfileWithDownload(offlineUserProfile, downloadTask, offlineSeries, bookmarkPos));
            }

            return arrayList;
        } finally {
            // The cursor is closed before the query is released, and both run on success or
            // failure, so every run through this method ends with the query released.
            subscriberId.close();
            query.release();
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable
        // propagates unchanged. At each call site T is inferred as RuntimeException, which is why
        // callers need no throws clause for checked exceptions. The declared RuntimeException
        // return value is never actually produced.
        throw (T) thrown;
    }

}
