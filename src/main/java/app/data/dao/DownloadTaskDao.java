/*
 * Room data access for download tasks and user downloads. The constructor builds the insertion,
 * deletion/update and shared statement objects, all bound to the one RoomDatabase passed in, so
 * every write goes through the same database. queryDownloadTask looks up one download by video
 * GUID as a suspending call and returns its result through the given continuation.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import dt.ote.poc.data.datasource.db.OfflineDownloadReader;
import dt.ote.poc.data.entity.downloads.DownloadTask;
import dt.ote.poc.data.entity.downloads.DownloadTaskCastUpdate;
import dt.ote.poc.data.entity.downloads.UserDownload;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

public final class DownloadTaskDao extends DownloadTaskLoader {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<DownloadTask> downloadTaskInsertion;
    public final EntityInsertionAdapter<UserDownload> userDownloadInsertion;
    public final EntityDeletionOrUpdateAdapter<UserDownload> userDownloadDeletionOrUpdate;
    public final EntityDeletionOrUpdateAdapter<DownloadTask> downloadTaskDeletionOrUpdate;
    public final EntityDeletionOrUpdateAdapter<DownloadTaskCastUpdate> castUpdate;
    /**
     * Shared statements are compiled once and reused between calls, with Room handing the same
     * instance to callers while it is free.
     */
    public final SharedSQLiteStatement downloadsStatement;
    public final SharedSQLiteStatement modeOneStatement;
    public final SharedSQLiteStatement variantOneStatement;
    public final SharedSQLiteStatement modeZeroStatement;
    public final SharedSQLiteStatement variantZeroStatement;

    public DownloadTaskDao(RoomDatabase db) {
        this.db = db;
        downloadTaskInsertion = new EntityInsertAdapter(this, db);
        userDownloadInsertion = new UserDownloadInsertAdapter(this, db);
        userDownloadDeletionOrUpdate = new UserDownloadDeleteAdapter(this, db);
        downloadTaskDeletionOrUpdate = new DownloadUpdateAdapter(this, db);
        castUpdate = new DownloadCastUpdateAdapter(this, db);
        new AtomicBoolean(false);
        downloadsStatement = new DownloadStateUpdateQuery(this, db);
        // The delete and subtitle-delete query classes are each built twice, with 1 and with 0 as
        // a constructor argument, giving two statements per class; what the number selects is
        // decided inside those classes.
        modeOneStatement = new DownloadDeleteQuery(this, db, 1);
        variantOneStatement = new SubtitlesDeleteQuery(this, db, 1);
        modeZeroStatement = new DownloadDeleteQuery(this, db, 0);
        variantZeroStatement = new SubtitlesDeleteQuery(this, db, 0);
    }

    @Override
    public Object queryDownloadTask(String videoGuid, Continuation<? super DownloadTask> continuation) {
        // The query comes from Room's pool with one bind slot. A null GUID is bound as SQL NULL,
        // and "= NULL" never matches in SQL, so that lookup finds no row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM downloads WHERE videoGuid = ?", 1);
        if (videoGuid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, videoGuid);
        }
        CancellationSignal signal = new CancellationSignal();
        // false runs the read outside a transaction. The CancellationSignal lets Room abort the
        // SQLite query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(db, false, signal, new OfflineDownloadReader(this, query, 0), (Continuation) continuation);
    }
}
