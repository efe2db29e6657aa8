/*
 * Runs one write through a statement shared by a DownloadTaskDao: the six fields are bound to
 * parameters 1 to 6 in declaration order and the statement executes inside a transaction. The
 * statement is released on both the success and the failure path, before Unit.INSTANCE is returned
 * or the error is rethrown.
 */
package dt.ote.poc.data.datasource.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.data.dao.DownloadTaskDao;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

/**
 * Binds six values into the DAO's modeOneStatement (poster, thumbnail, wallpaper, filmstrip,
 * keyId, then the videoGuid to match: the fields are named otherwise), runs it once and
 * returns Unit.INSTANCE.
 */
public class DownloadInsert implements Callable {
    /**
     * Supplies both the shared statement and the database that owns the transaction.
     */
    public final DownloadTaskDao dao;
    public final String videoGuid;
    public final String associationsUrl;
    public final String playUrl;
    public final String url;
    public final byte[] keyId;
    public final String channelGuid;
    /**
     * Only stores the values; nothing is bound until call().
     */
    public DownloadInsert(DownloadTaskDao dao, String videoGuid, String associationsUrl, String playUrl, String url, byte[] keyId, String channelGuid) {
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
        // acquire() hands out the statement shared through the DAO, so every path below must
        // release it.
        final SupportSQLiteStatement _stmt = dao.modeOneStatement.acquire();
        int _argIndex = 1;
        // A null field is bound as SQL NULL; the same check repeats for each value below.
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
            // keyId is the only value bound as a blob, as raw bytes.
            _stmt.bindBlob(_argIndex, keyId);
        }
        _argIndex = 6;
        if (channelGuid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, channelGuid);
        }
        // assertNotMainThread() throws on the main thread unless the database allows main-thread
        // queries.
        final RoomDatabase _db = dao.db;
        _db.assertNotMainThread();
        _db.beginTransaction();
        Unit _result;
        try {
            // The count of changed rows is ignored, so a write matching zero rows still counts as
            // success.
            _stmt.executeUpdateDelete();
            dao.db.setTransactionSuccessful();
            _result = Unit.INSTANCE;
        } catch (Throwable e) {
            dao.db.endTransaction();
            dao.modeOneStatement.release(_stmt);
            throw e;
        }
        // On success endTransaction() runs before the statement is handed back.
        dao.db.endTransaction();
        // hand the shared statement back
        dao.modeOneStatement.release(_stmt);
        return _result;
    }
}
