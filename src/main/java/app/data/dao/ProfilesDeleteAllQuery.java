/*
 * Reusable Room statement that deletes every row of the profiles table; the DAO argument is not
 * stored.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class ProfilesDeleteAllQuery extends SharedSQLiteStatement {
    public ProfilesDeleteAllQuery(OfflineUserProfileDao __db, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM profiles";
    }
}
