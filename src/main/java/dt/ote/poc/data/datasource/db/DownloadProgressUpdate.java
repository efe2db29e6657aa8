package dt.ote.poc.data.datasource.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.data.dao.DownloadTaskDao;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

/**
 * Writes state, progress and bytes of the download whose videoGuid is the last value (the field
 * named downloadPath) through the DAO's shared downloadsStatement
 * statement and returns Unit.INSTANCE.
 */
public class DownloadProgressUpdate implements Callable {
    public final DownloadTaskDao dao;
    public final int state;
    public final float downloadProgress;
    public final long downloadedBytes;
    public final String downloadPath;
    public DownloadProgressUpdate(DownloadTaskDao dao, int state, float downloadProgress, long downloadedBytes, String downloadPath) {
        this.dao = dao;
        this.state = state;
        this.downloadProgress = downloadProgress;
        this.downloadedBytes = downloadedBytes;
        this.downloadPath = downloadPath;
    }

    /**
     * Called to compute a result.
     *
     * @return computed result
     *
     * @throws Exception if unable to compute a result
     */
    @Override
    public Object call() throws Exception {
        final SupportSQLiteStatement _stmt = dao.downloadsStatement.acquire();
        int _argIndex = 1;
        // Indexes are 1-based. The order state, progress, bytes, path must match the placeholders
        // of that statement's SQL.
        _stmt.bindLong(_argIndex, state);
        _argIndex = 2;
        _stmt.bindDouble(_argIndex, downloadProgress);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, downloadedBytes);
        _argIndex = 4;
        // A null path is still bound, so no earlier value is left on index 4.
        if (downloadPath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, downloadPath);
        }
        final RoomDatabase _db = dao.db;
        _db.assertNotMainThread();
        _db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs whether executeUpdateDelete() succeeds or throws.
            dao.db.endTransaction();
            // hand the shared statement back
            final SharedSQLiteStatement _shared = dao.downloadsStatement;
            _shared.release(_stmt);
        }
    }
}
