/*
 * The kind, fixed by whichever constructor was used, picks the branch in call. Kind 2 acquires the
 * shared statement, binds the single guid and runs it. Kinds 0 and 1 hand the whole list to the
 * DAO's insertion adapter. Every branch opens its own transaction on the DAO's database and ends
 * it in finally, so a throw before setTransactionSuccessful leaves nothing written.
 */
package db.tasks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import app.data.dao.DownloadTaskDao;
import app.data.dao.DvbChannelDao;
import app.data.dao.OfflineUserProfileDao;
import dt.ote.poc.data.entity.downloads.OfflineUserProfile;
import dt.ote.poc.data.entity.dvb.DvbChannel;
import kotlin.Unit;

/**
 * Inserts a list through a DAO's insertion adapter (CoroutinesRoom.execute runs it): kind 0 the
 * profiles of an OfflineUserProfileDao, kind 1 the channels of a DvbChannelDao. Nothing is stored
 * when an insert throws. Kind 2 runs one of a DownloadTaskDao's one-argument statements with the
 * download's videoGuid bound (by default the delete of its downloads row).
 */
public final class DaoTask implements Callable<Unit> {
    /**
     * This is 0, 1 or 2, and only the constructors set it. call casts dao and items by it, so it
     * always matches the DAO type given.
     */
    public final int kind;
    public final Object dao;
    public final List<?> items;
    /**
     * This is set only for kind 2; kinds 0 and 1 leave it null and never read it.
     */
    public SharedSQLiteStatement statement;

    public DaoTask(OfflineUserProfileDao dao, List<OfflineUserProfile> items) {
        this.kind = 0;
        this.dao = dao;
        this.items = items;
    }

    public DaoTask(DvbChannelDao dao, List<DvbChannel> items) {
        this.kind = 1;
        this.dao = dao;
        this.items = items;
    }

    public DaoTask(DownloadTaskDao dao, String videoGuid) {
        // Delegates with the DAO's modeZeroStatement as the statement to run.
        this(dao, dao.modeZeroStatement, videoGuid);
    }

    public DaoTask(DownloadTaskDao dao, SharedSQLiteStatement statement, String videoGuid) {
        this.kind = 2;
        this.dao = dao;
        // The guid is wrapped in a one-element list so that the items field serves every kind;
        // call reads it back from index 0.
        this.items = java.util.Collections.singletonList(videoGuid);
        this.statement = statement;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit call() {
        if (kind == 2) {
            SupportSQLiteStatement stmt = statement.acquire();
            String videoGuid = (String) items.get(0);
            if (videoGuid == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, videoGuid);
            }
            RoomDatabase db = ((DownloadTaskDao) dao).db;
            db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                db.endTransaction();
                // The statement goes back to its pool after the transaction ends, whether or not
                // the update threw, so it can be acquired again.
                statement.release(stmt);
            }
        }
        // Any kind that is not 0 reaches this line as 1, because kind 2 has already returned or
        // thrown.
        RoomDatabase db = kind == 0 ? ((OfflineUserProfileDao) dao).db : ((DvbChannelDao) dao).db;
        db.beginTransaction();
        try {
            if (kind == 0) {
                ((OfflineUserProfileDao) dao).userProfileInsertion.insert((List<OfflineUserProfile>) items);
            } else {
                ((DvbChannelDao) dao).dvbChannelInsertion.insert((List<DvbChannel>) items);
            }
            // This is reached only when the insert did not throw; otherwise endTransaction ends
            // the transaction without it being marked successful.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
