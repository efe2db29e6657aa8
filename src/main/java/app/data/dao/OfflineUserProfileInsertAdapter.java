/*
 * Saves OfflineUserProfile entities into profiles with INSERT OR REPLACE, so a profile with an
 * existing profileId overwrites the stored row. bind fills placeholders 1 to 5 in the column order
 * of createQuery.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dt.ote.poc.data.entity.downloads.OfflineUserProfile;

public class OfflineUserProfileInsertAdapter extends EntityInsertionAdapter<OfflineUserProfile> {
    public OfflineUserProfileInsertAdapter(OfflineUserProfileDao __db, RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, OfflineUserProfile offlineUserProfile) {
        if (offlineUserProfile.getProfileId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, offlineUserProfile.getProfileId());
        }
        if (offlineUserProfile.getSubscriberId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, offlineUserProfile.getSubscriberId());
        }
        if (offlineUserProfile.getProfileName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, offlineUserProfile.getProfileName());
        }
        // getProfileAvatar feeds the column named avatar; the entity and table names differ here.
        if (offlineUserProfile.getProfileAvatar() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, offlineUserProfile.getProfileAvatar());
        }
        // Position is a primitive int, so it is always bound, widened to long, and never NULL.
        statement.bindLong(5, (long) offlineUserProfile.getPosition());
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `profiles` (`profileId`,`subscriberId`,`profileName`,`avatar`,`position`) VALUES (?,?,?,?,?)";
    }
}
