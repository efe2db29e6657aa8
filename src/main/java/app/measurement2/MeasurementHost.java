/*
 * Turns logged events, user-property changes and conditional-property changes into ContentValues
 * rows and writes them to the tables of its DatabaseHelper. Values and event parameters are stored
 * as marshalled Bundle bytes. The constructor registers this host as the front end's event sink,
 * so this app's own events arrive through logEvent and are processed on the worker after
 * ensureInitialized opens the database. The other public methods write straight away on the
 * calling thread and do not call ensureInitialized themselves. Write and delete failures are
 * logged on the runtime logger's f channel instead of being thrown.
 */
package app.measurement2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.measurement.internal.g_2;
import com.google.android.gms.measurement.internal.k_2;
import com.google.android.gms.measurement.internal.n_2;

/**
 * Runs the measurement work of the service on the worker thread: stores the apps' events, user
 * properties and conditional user properties in its DatabaseHelper. It is also the event sink of
 * the runtime's front end (events of this app).
 */
public final class MeasurementHost implements EventSink {
    public final k_2 measurement;
    private final n_2 serializer = new n_2();
    private final DatabaseHelper databaseHelper;
    /**
     * Set once the database has been opened. It is touched only inside ensureInitialized, which
     * first runs the worker-thread check.
     */
    private boolean initialized;

    public MeasurementHost(k_2 measurement) {
        this.measurement = measurement;
        this.databaseHelper = new DatabaseHelper(this);
        // From here on, the front end hands this app's events to logEvent.
        measurement.s().setEventSink(this);
    }

    /** The writer of parameter values into event protos. */
    public n_2 getSerializer() {
        return serializer;
    }

    public g_2 getLogger() {
        return measurement.a();
    }

    public DatabaseHelper getDatabaseHelper() {
        return databaseHelper;
    }

    /** On the worker thread: opens the database once before any work. */
    public void ensureInitialized() {
        // The same worker-thread check that DatabaseHelper.checkOnWorkerThread uses; it runs
        // before the flag is read.
        measurement.d().h();
        if (!initialized) {
            databaseHelper.ensureOpen();
            initialized = true;
        }
    }

    @Override
    public void logEvent(String source, String name, Bundle params, long timestamp) {
        // A null Bundle becomes an empty one, so the stored data column holds a marshalled empty
        // bundle rather than NULL.
        EventParcel event = new EventParcel(name, new BundleParcel(params != null ? params : new Bundle()), source, timestamp);
        measurement.d().post(() -> {
            ensureInitialized();
            // The app id is this process's own package name.
            processEventForApp(event, measurement.a.getPackageName());
        });
    }

    /** The event of the app the parcel describes (its name is the app id). */
    public void processEvent(EventParcel event, ConditionalUserPropertyParcel app) {
        processEventForApp(event, app.appId);
    }

    public void sendEvent(EventParcel event, String appId) {
        processEventForApp(event, appId);
    }

    public void processEventForApp(EventParcel event, String appId) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("name", event.name);
        values.put("origin", event.origin);
        values.put("timestamp", event.timestamp);
        // A null params wrapper gives a NULL data column, because marshall returns null for a null
        // Bundle.
        values.put("data", marshall(event.params != null ? event.params.bundle : null));
        // raw_events has no primary key, so each call adds a new row, even for identical events.
        insert("raw_events", values, SQLiteDatabase.CONFLICT_NONE);
    }

    public void applyUserProperty(UserPropertyChange property, ConditionalUserPropertyParcel app) {
        ContentValues values = new ContentValues();
        values.put("app_id", app.appId);
        values.put("name", property.name);
        values.put("origin", property.origin);
        values.put("set_timestamp", property.setTimestamp);
        values.put("value", marshallValue(property.getValue()));
        // The key is (app_id, name), so setting the same property again replaces the earlier row.
        insert("user_attributes", values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void clearUserProperty(UserPropertyChange property, ConditionalUserPropertyParcel app) {
        // If no row matches the app and name, nothing is deleted and nothing is logged.
        delete("user_attributes", app.appId, property.name);
    }

    public void applyConditionalProperty(UserPropertyRecord record, ConditionalUserPropertyParcel app) {
        ContentValues values = new ContentValues();
        values.put("app_id", app.appId);
        values.put("name", record.payload.name);
        values.put("origin", record.origin);
        values.put("creation_timestamp", record.creationTimestamp);
        values.put("value", marshallValue(record.payload.getValue()));
        insert("conditional_properties", values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void clearConditionalProperty(UserPropertyRecord record, ConditionalUserPropertyParcel app) {
        delete("conditional_properties", app.appId, record.payload.name);
    }

    private void insert(String table, ContentValues values, int conflict) {
        try {
            // insertWithOnConflict reports failure by returning -1 rather than throwing.
            if (databaseHelper.getWritableDatabase().insertWithOnConflict(table, null, values, conflict) == -1L) {
                getLogger().f.e("Failed to insert row (got -1). table, appId", table, g_2.t(values.getAsString("app_id")));
            }
        } catch (SQLiteException e) {
            // The exception is caught, so the caller goes on after a failed write.
            getLogger().f.e("Error writing row. table, appId", table, e);
        }
    }

    private void delete(String table, String appId, String name) {
        try {
            databaseHelper.getWritableDatabase().delete(table, "app_id=? and name=?", new String[]{appId, name});
        } catch (SQLiteException e) {
            getLogger().f.e("Error deleting row. table, appId", table, e);
        }
    }

    /**
     * Long and Double values keep their type, and any other non-null value is stored as its
     * toString. For example, 42L is stored as {"value": 42L}. A null value leaves the bundle
     * empty, so the column holds a marshalled empty bundle, not NULL.
     */
    private static byte[] marshallValue(Object value) {
        Bundle holder = new Bundle();
        if (value instanceof Long) {
            holder.putLong("value", (Long) value);
        } else if (value instanceof Double) {
            holder.putDouble("value", (Double) value);
        } else if (value != null) {
            holder.putString("value", value.toString());
        }
        return marshall(holder);
    }

    private static byte[] marshall(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        // Recycling in finally returns the parcel to the pool even if writeBundle throws.
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
