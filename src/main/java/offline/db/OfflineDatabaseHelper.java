/*
 * SQLiteOpenHelper for a single-table database at schema version 1. Its Event table stores JSON
 * event text together with an update time and an offline id.
 */
package offline.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class OfflineDatabaseHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "youbora-offline.db";
    private static final int DB_VERSION = 1;

    public OfflineDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // uid is generated by AUTOINCREMENT, and offline_id is the only column that must be
        // supplied on insert. json_events and date_update may be null.
        final String createTable = "CREATE TABLE `Event` (" +
                "`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`json_events` TEXT, " +
                "`date_update` INTEGER, " +
                "`offline_id` INTEGER NOT NULL)";

        database.execSQL(createTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
