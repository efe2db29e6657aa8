/*
 * Bundles the Room objects for the profiles table: an adapter that inserts or replaces
 * OfflineUserProfile rows and a shared statement that empties the table, both on the database
 * given to the constructor.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import dt.ote.poc.data.entity.downloads.OfflineUserProfile;

public final class OfflineUserProfileDao extends TaskListSaver {
    public final RoomDatabase db;

    public final EntityInsertionAdapter<OfflineUserProfile> userProfileInsertion;

    public final SharedSQLiteStatement deleteAllStatement;

    public OfflineUserProfileDao(RoomDatabase supportDatabase) {
        this.db = supportDatabase;
        this.userProfileInsertion = new OfflineUserProfileInsertAdapter(this, supportDatabase);
        this.deleteAllStatement = new ProfilesDeleteAllQuery(this, supportDatabase);
    }
}
