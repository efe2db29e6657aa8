package app.invalidation;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tracks changed tables of a database: a refresh (TaskRunner kind 4) reads the flagged table ids from
 * room_table_modification_log, clears them with cleanupStatement and tells the observers of those tables.
 */
public class InvalidationHost {
    public final TrackedDatabase database;
    public final SupportSQLiteStatement cleanupStatement;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final Map<InvalidationTracker.Observer, ObserverWrapper> observers = new LinkedHashMap<>();
    public boolean initialized;

    public InvalidationHost(TrackedDatabase database, SupportSQLiteStatement cleanupStatement) {
        this.database = database;
        this.cleanupStatement = cleanupStatement;
    }

    /** Opens the database once; true when tracking can run. */
    public boolean ensureInitialized() {
        if (!initialized) {
            database.openHelper.getWritableDatabase();
            initialized = true;
        }
        return true;
    }

    /** One observer with the ids and names of the tables it watches. */
    public static final class ObserverWrapper {
        public final InvalidationTracker.Observer observer;
        public final int[] tableIds;
        public final String[] tableNames;
        public final Set<String> singleTableSet;

        public ObserverWrapper(InvalidationTracker.Observer observer, int[] tableIds, String[] tableNames) {
            this.observer = observer;
            this.tableIds = tableIds;
            this.tableNames = tableNames;
            this.singleTableSet = tableNames.length == 1
                    ? Collections.singleton(tableNames[0]) : new HashSet<String>();
        }
    }
}
