/*
 * Opens one OfflineDatabaseHelper for the given context and keeps it both as helper and, wrapped
 * in a database Holder, as adapter, so both fields share that one instance.
 */
package storage;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import database.Holder;

import offline.db.OfflineDatabaseHelper;

public class StorageHolder
{
    public Holder<?> adapter;
    public SQLiteOpenHelper helper;

    public StorageHolder(Context ctx)
    {
        OfflineDatabaseHelper databaseHelper;

        this.helper = databaseHelper = new OfflineDatabaseHelper(ctx);
        this.adapter = new Holder(databaseHelper);
    }
}
