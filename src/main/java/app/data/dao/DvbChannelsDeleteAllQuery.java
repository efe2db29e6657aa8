/*
 * Reusable Room statement that removes every row of the dvbChannels table; the DAO argument is not
 * kept.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DvbChannelsDeleteAllQuery extends SharedSQLiteStatement {
    public DvbChannelsDeleteAllQuery(DvbChannelDao __db, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM dvbChannels";
    }
}
