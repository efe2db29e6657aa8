/*
 * Runs one Room database operation per instance, picked by kind and run through call(), so it can
 * be handed to anything that accepts a Callable. call() routes kinds 1 and 3 to execute(), which
 * writes inside a transaction, and routes kinds 2 and 4 to query(), which maps cursor rows to
 * entities. Kind 0 skips the database code here and passes the channel to the saver. Each
 * constructor sets kind, owner and argument as a fixed triple, and every cast below depends on
 * that pairing. A series query is released when query() finishes, while a channel query is
 * released in finalize().
 */
package db.tasks;

import android.database.Cursor;

import app.data.dao.DownloadTaskDao;
import app.data.dao.DvbChannelDao;
import app.data.dao.OfflineSeriesDao;
import app.data.dao.TypeConverters;
import kotlin.Unit;
import extensions.NavControllerExtensions;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import dt.ote.poc.data.entity.downloads.OfflineSeries;
import dt.ote.poc.data.entity.dvb.DvbChannel;

import app.data.dao.ItemListSaver;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * One task object per DAO operation; kind picks the operation, owner is the DAO or saver it runs
 * against, and argument is its input. Kinds: 0 saves an item, 1 deletes a download's subtitles, 2
 * queries channels, 3 inserts a series, 4 queries series.
 */
public class SeriesTask implements Callable {
    // Selects which of the tasks below this instance runs.
    public final int kind;
    /**
     * Holds a RoomSQLiteQuery, an OfflineSeries, a DvbChannel or a download id String, depending
     * on kind.
     */
    public final Object argument;
    /**
     * The DAO or saver the operation runs against; its db field and statements are read directly.
     */
    public final Object owner;

    /**
     * Series query: query() reads the rows and then releases the query itself.
     */
    public SeriesTask(OfflineSeriesDao owner, RoomSQLiteQuery query) {
        kind = 4;
        this.owner = owner;
        argument = query;
    }

    public SeriesTask(OfflineSeriesDao owner, OfflineSeries series) {
        kind = 3;
        this.owner = owner;
        argument = series;
    }

    public SeriesTask(ItemListSaver owner, DvbChannel item) {
        kind = 0;
        this.owner = owner;
        argument = item;
    }

    /**
     * Channel query: the query is released in finalize(), not when it is read.
     */
    public SeriesTask(DvbChannelDao owner, RoomSQLiteQuery query) {
        kind = 2;
        this.owner = owner;
        argument = query;
    }

    /**
     * The id may be null, and execute() then binds SQL NULL.
     */
    public SeriesTask(DownloadTaskDao owner, String downloadId) {
        kind = 1;
        this.owner = owner;
        argument = downloadId;
    }

    /**
     * Runs the stored query on the owner's database and turns every row into an entity; the series
     * branch always returns or throws, so it never falls through into the channel branch.
     */
    public List query() {
        switch (kind) {
            case 4: {
                OfflineSeriesDao dao = (OfflineSeriesDao) owner;
                // Runs the query without copying the cursor and with no cancellation signal.
                Cursor cursor = androidx.room.util.DBUtil.query(dao.db, (RoomSQLiteQuery) argument, false,
                        null);

                try {
                    // Each column index is looked up once by name before the loop, and a missing
                    // column throws before any row is read.
                    int seriesIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
                    int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int thumbnailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
                    int posterIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "poster");
                    int wallpaperIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "wallpaper");
                    int genreIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "genre");
                    int yearIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    int singleSeasonIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "singleSeasonSeries");

                    // Sizing the list from the row count means it never has to grow while rows are
                    // added.
                    List<OfflineSeries> result = new ArrayList<>(cursor.getCount());

                    // Loops until moveToNext() fails; an empty result gives an empty list, not
                    // null.
                    while (true) {
                        if (!cursor.moveToNext()) {
                            return result;
                        }

                        String seriesId = cursor.isNull(seriesIdIndex) ? null : cursor.getString(seriesIdIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                        String poster = cursor.isNull(posterIndex) ? null : cursor.getString(posterIndex);
                        String wallpaper = cursor.isNull(wallpaperIndex) ? null : cursor.getString(wallpaperIndex);
                        String genreRaw = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);

                        // The stored genre text goes through TypeConverters.splitCsv to become the
                        // entity's list.
                        List<String> genre = TypeConverters.splitCsv(genreRaw);

                        // The year is boxed so that a NULL column stays null instead of becoming
                        // 0.
                        Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                        // The flag is stored as an integer where any nonzero value reads as true,
                        // so 1 gives true and 0 gives false.
                        boolean singleSeason = cursor.getInt(singleSeasonIndex) != 0;

                        result.add(new OfflineSeries(seriesId, title, description, thumbnail, poster, wallpaper, genre, year, singleSeason));
                    }
                } finally {
                    // Both the cursor and the query are released even if reading a row throws.
                    cursor.close();
                    ((RoomSQLiteQuery) argument).release();
                }
            }
            default: {
                // Reached for kind 2, so the owner is the channel DAO.
                DvbChannelDao dao = (DvbChannelDao) owner;
                Cursor cursor = androidx.room.util.DBUtil.query(dao.db, (RoomSQLiteQuery) argument, false,
                        null);

                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int serviceTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "serviceType");
                    int orderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "order");

                    List<DvbChannel> result = new ArrayList<>(cursor.getCount());

                    while (true) {
                        if (!cursor.moveToNext()) {
                            return result;
                        }

                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String serviceType = cursor.isNull(serviceTypeIndex) ? null : cursor.getString(serviceTypeIndex);
                        // The order is read as a plain int with no null check, unlike the text
                        // columns.
                        int order = cursor.getInt(orderIndex);

                        result.add(new DvbChannel(id, name, serviceType, order));
                    }
                } finally {
                    // Only the cursor is closed here; the query stays held until finalize().
                    cursor.close();
                }
            }
        }
    }

    @Override
    public Object call() {
        switch (kind) {
            case 1: {
                return execute();
            }
            case 2: {
                return query();
            }
            case 3: {
                return execute();
            }
            // The save result is ignored, and Unit is returned so every branch yields an Object.
            case 0: {
                ((ItemListSaver) owner).save((DvbChannel) argument); return Unit.INSTANCE;
            }
            // Covers kind 4, the series query.
            default: {
                return query();
            }
        }
    }

    public Unit execute() {
        switch (kind) {
            case 1: {
                DownloadTaskDao dao = (DownloadTaskDao) owner;
                // Borrows the DAO's shared prepared statement, which must be given back through
                // release() on every path.
                SupportSQLiteStatement statement = dao.variantZeroStatement.acquire();
                String downloadId = (String) argument;

                // Parameter index 1 is the statement's only placeholder; a null id binds NULL, not
                // the text null.
                if (downloadId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, downloadId);
                }

                RoomDatabase db = dao.db;
                // Throws when called on the main thread, before any transaction is opened.
                db.assertNotMainThread();
                db.beginTransaction();

                Unit result;
                try {
                    statement.executeUpdateDelete();
                    dao.db.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    dao.db.endTransaction();
                    dao.variantZeroStatement.release(statement);
                    throw e;
                }
                // On success the transaction is ended after setTransactionSuccessful(), which
                // commits the delete.
                dao.db.endTransaction();
                // Hand the shared statement back to the pool.
                SharedSQLiteStatement pool = dao.variantZeroStatement;
                pool.release(statement);
                return result;
            }

            // Reached for kind 3, which inserts the series.
            default: {
                OfflineSeriesDao dao = (OfflineSeriesDao) owner;
                RoomDatabase db = dao.db;

                db.assertNotMainThread();
                db.beginTransaction();

                try {
                    dao.seriesInsertion.insert((OfflineSeries) argument);
                    dao.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Always ends the transaction; if insert threw, setTransactionSuccessful() was
                    // never called and the insert is rolled back.
                    dao.db.endTransaction();
                }
            }
        }
    }

    /**
     * For kind 2 this releases the channel query instead of calling the superclass finalize();
     * every other kind defers to the superclass.
     */
    @Override
    public void finalize() throws Throwable {
        if (kind == 2) {
            ((RoomSQLiteQuery) argument).release();
        } else {
            super.finalize();
        }
    }
}
