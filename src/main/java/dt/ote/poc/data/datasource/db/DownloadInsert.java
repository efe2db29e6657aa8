package dt.ote.poc.data.datasource.db;

import androidx.room.RoomDatabase;
import c2.z0_2;

import dao.DownloadTaskDao_Impl;

import app.util.types.m_2;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

/**
 * Binds six values into the DAO's __preparedStmtOfUpdateProgress statement, runs it once and
 * returns m_2.a.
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
        final SupportSQLiteStatement _stmt = dao.__preparedStmtOfUpdateProgress.a();
        int _argIndex = 1;
        // All six indexes are bound on every call, nulls included, so nothing from an earlier run
        // stays on the reused statement.
        if (videoGuid == null) {
            _stmt.z(_argIndex);
        } else {
            _stmt.p(_argIndex, videoGuid);
        }
        _argIndex = 2;
        if (associationsUrl == null) {
            _stmt.z(_argIndex);
        } else {
            _stmt.p(_argIndex, associationsUrl);
        }
        _argIndex = 3;
        if (playUrl == null) {
            _stmt.z(_argIndex);
        } else {
            _stmt.p(_argIndex, playUrl);
        }
        _argIndex = 4;
        if (url == null) {
            _stmt.z(_argIndex);
        } else {
            _stmt.p(_argIndex, url);
        }
        _argIndex = 5;
        if (keyId == null) {
            _stmt.z(_argIndex);
        } else {
            // keyId is the only value bound with S(), as raw bytes.
            _stmt.S(_argIndex, keyId);
        }
        _argIndex = 6;
        if (channelGuid == null) {
            _stmt.z(_argIndex);
        } else {
            _stmt.p(_argIndex, channelGuid);
        }
        final RoomDatabase _db = dao.__db;
        _db.a();
        _db.g();
        m_2 _result;
        try {
            _stmt.u();
            dao.__db.k();
            _result = m_2.a;
        } catch (Throwable e) {
            dao.__db.h();
            dao.__preparedStmtOfUpdateProgress.d(_stmt);
            throw e;
        }
        // On success h() runs before the statement is handed back.
        dao.__db.h();
        // hand the shared statement back
        final z0_2 _shared = dao.__preparedStmtOfUpdateProgress;
        if (_stmt == _shared.c) {
            _shared.a.set(false);
        }
        return _result;
    }
}
