package app.measurement2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.gms.measurement.internal.k_2;

/**
 * The measurement database of the host: events, user properties, conditional user properties and
 * each app's default event parameters.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    static final String NAME = "measurement.db";

    /** the measurement runtime (k_2) */
    public final Object measurement;
    /** the host this database belongs to */
    public final MeasurementHost host;

    public DatabaseHelper(MeasurementHost host) {
        super(host.measurement.a, NAME, null, 1);
        this.measurement = host.measurement;
        this.host = host;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS default_event_params (app_id TEXT NOT NULL PRIMARY KEY, parameters BLOB NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS raw_events (app_id TEXT NOT NULL, name TEXT NOT NULL, origin TEXT, timestamp INTEGER NOT NULL, data BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS user_attributes (app_id TEXT NOT NULL, name TEXT NOT NULL, origin TEXT, set_timestamp INTEGER NOT NULL, value BLOB, PRIMARY KEY (app_id, name))");
        db.execSQL("CREATE TABLE IF NOT EXISTS conditional_properties (app_id TEXT NOT NULL, name TEXT NOT NULL, origin TEXT, creation_timestamp INTEGER NOT NULL, value BLOB, PRIMARY KEY (app_id, name))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /** Throws unless called on the measurement worker thread. */
    public void checkOnWorkerThread() {
        ((k_2) measurement).d().h();
    }

    /** Makes sure the database is open and its tables exist. */
    public void ensureOpen() {
        getWritableDatabase();
    }
}
