package dt.ote.poc.data.datasource.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import dao.DownloadTaskDao_Impl;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

/**
 * Binds six values into the DAO's __preparedStmtOfUpdateProgress statement, runs it once and
 * returns Unit.INSTANCE.
 */
public class DownloadInsert implements Callable {
    public final DownloadTaskDao_Impl dao;
    public final String videoGuid;
    public final String associationsUrl;
    public final String playUrl;
    public final String url;
    public final byte[] keyId;
    public final String channelGuid;
    public DownloadInsert(DownloadTaskDao_Impl dao, String videoGuid, String associationsUrl, String playUrl, String url, byte[] keyId, String channelGuid) {
        this.dao = dao;
        this.videoGuid = videoGuid;
        this.associationsUrl = associationsUrl;
        this.playUrl = playUrl;
        this.url = url;
        this.keyId = keyId;
        this.channelGuid = channelGuid;
    }

    @Override
    public Object call() throws Exception {
        final SupportSQLiteStatement _stmt = dao.__preparedStmtOfUpdateProgress.acquire();
        int _argIndex = 1;
        // All six indexes are bound on every call, nulls included, so nothing from an earlier run
        // stays on the reused statement.
        if (videoGuid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, videoGuid);
        }
        _argIndex = 2;
        if (associationsUrl == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, associationsUrl);
        }
        _argIndex = 3;
        if (playUrl == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, playUrl);
        }
        _argIndex = 4;
        if (url == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, url);
        }
        _argIndex = 5;
        if (keyId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            // keyId is the only value bound with S(), as raw bytes.
            _stmt.bindBlob(_argIndex, keyId);
        }
        _argIndex = 6;
        if (channelGuid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, channelGuid);
        }
        final RoomDatabase _db = dao.__db;
        _db.assertNotMainThread();
        _db.beginTransaction();
        Unit _result;
        try {
            _stmt.u();
            dao.__db.setTransactionSuccessful();
            _result = Unit.INSTANCE;
        } catch (Throwable e) {
            dao.__db.endTransaction();
            dao.__preparedStmtOfUpdateProgress.release(_stmt);
            throw e;
        }
        // On success h() runs before the statement is handed back.
        dao.__db.endTransaction();
        // hand the shared statement back
        final SharedSQLiteStatement _shared = dao.__preparedStmtOfUpdateProgress;
        if (_stmt == _shared.c) {
            _shared.a.set(false);
        }
        return _result;
    }
}
