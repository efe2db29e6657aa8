package dt.ote.poc.data.datasource.db;

import androidx.room.RoomDatabase;
import c2.z0_2;

import dao.DownloadTaskDao_Impl;

import app.util.types.m_2;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

/**
 * Writes state, progress, bytes and path through the DAO's shared __preparedStmtOfClearAll
 * statement and returns m_2.a.
 */
public class DownloadProgressUpdate implements Callable {
    public final DownloadTaskDao_Impl dao;
    public final int state;
    public final float downloadProgress;
    public final long downloadedBytes;
    public final String downloadPath;
    public DownloadProgressUpdate(DownloadTaskDao_Impl dao, int state, float downloadProgress, long downloadedBytes, String downloadPath) {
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
        final SupportSQLiteStatement _stmt = dao.__preparedStmtOfClearAll.a();
        int _argIndex = 1;
        // Indexes are 1-based. The order state, progress, bytes, path must match the placeholders
        // of that statement's SQL.
        _stmt.O(_argIndex, state);
        _argIndex = 2;
        _stmt.B(_argIndex, downloadProgress);
        _argIndex = 3;
        _stmt.O(_argIndex, downloadedBytes);
        _argIndex = 4;
        // A null path is still bound, so no earlier value is left on index 4.
        if (downloadPath == null) {
            _stmt.z(_argIndex);
        } else {
            _stmt.p(_argIndex, downloadPath);
        }
        final RoomDatabase _db = dao.__db;
        _db.a();
        _db.g();
        try {
            _stmt.u();
            dao.__db.k();
            return m_2.a;
        } finally {
            // Runs whether u() succeeds or throws.
            dao.__db.h();
            // hand the shared statement back
            final z0_2 _shared = dao.__preparedStmtOfClearAll;
            if (_stmt == _shared.c) {
                _shared.a.set(false);
            }
        }
    }
}
