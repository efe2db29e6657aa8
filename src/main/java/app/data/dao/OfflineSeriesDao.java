/*
 * Room access for the series table. The constructor creates the insert and delete adapters on the
 * given database. findBySeriesId runs a one-row lookup by series id as a suspending call and hands
 * the bound query to CacheTask to run and map.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import dt.ote.poc.data.entity.downloads.OfflineSeries;

import kotlin.coroutines.Continuation;

import app.measurement2.CacheTask;

public final class OfflineSeriesDao {
    public final RoomDatabase db;

    public final EntityInsertionAdapter<OfflineSeries> seriesInsertion;

    public final EntityDeletionOrUpdateAdapter<OfflineSeries> seriesDeletion;

    public OfflineSeriesDao(RoomDatabase supportDatabase) {
        this.db = supportDatabase;
        this.seriesInsertion = new OfflineSeriesInsertAdapter(this, supportDatabase);
        this.seriesDeletion = new OfflineSeriesDeleteAdapter(this, supportDatabase);
    }

    public Object findBySeriesId(String str, Continuation<? super OfflineSeries> continuation) {
        // A null id binds SQL NULL, which never matches "= ?", so that lookup returns no row.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM series WHERE seriesId = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // false runs the read outside a transaction, and the CancellationSignal lets coroutine
        // cancellation stop the query.
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new CacheTask(this, acquire), continuation);
    }
}
