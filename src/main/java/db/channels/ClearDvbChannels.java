package db.channels;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.data.dao.DvbChannelDao;
import kotlin.Unit;

/**
 * Runs the channels DAO's delete-all statement (CoroutinesRoom.execute calls it inside a
 * transaction); the shared statement goes back to its pool afterwards.
 */
public final class ClearDvbChannels implements Callable<Unit> {
    public final DvbChannelDao dao;

    public ClearDvbChannels(DvbChannelDao dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
        RoomDatabase db = dao.db;
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
            dao.deleteAllStatement.release(statement);
        }
    }
}
