package db.tasks;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.data.dao.OfflineUserProfileDao;
import kotlin.Unit;

/**
 * Runs the profiles DAO's "DELETE FROM profiles" statement (CoroutinesRoom.execute calls it inside a
 * transaction); the shared statement goes back to its pool afterwards.
 */
public final class ClearOfflineUserProfiles implements Callable<Unit> {
    public final OfflineUserProfileDao dao;

    public ClearOfflineUserProfiles(OfflineUserProfileDao dao) {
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
