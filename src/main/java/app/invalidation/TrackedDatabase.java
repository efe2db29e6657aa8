/*
 * Wraps one SupportSQLiteOpenHelper. inTransaction and query both go through getWritableDatabase,
 * which opens the database on first use. closeLock and writeAheadLoggingEnabled are only stored
 * here.
 */
package app.invalidation;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** The database an InvalidationHost watches: its open helper and the lock that keeps it open during a refresh. */
public class TrackedDatabase {
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public final SupportSQLiteOpenHelper openHelper;
    public boolean writeAheadLoggingEnabled;

    public TrackedDatabase(SupportSQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public boolean inTransaction() {
        return openHelper.getWritableDatabase().inTransaction();
    }

    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        // A null signal falls back to the overload without cancellation, so callers need not
        // supply one.
        if (signal != null) {
            return openHelper.getWritableDatabase().query(query, signal);
        }
        return openHelper.getWritableDatabase().query(query);
    }
}
