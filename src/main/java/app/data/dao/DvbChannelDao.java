/*
 * Holds the Room objects for the dvbChannels table: an insertion adapter for DvbChannel rows and a
 * shared statement that deletes every channel, both tied to the database given to the constructor.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import dt.ote.poc.data.entity.dvb.DvbChannel;

public final class DvbChannelDao extends ItemListSaver {
    public final RoomDatabase db;

    public final EntityInsertionAdapter<DvbChannel> dvbChannelInsertion;

    public final SharedSQLiteStatement deleteAllStatement;

    public DvbChannelDao(RoomDatabase supportDatabase) {
        this.db = supportDatabase;
        this.dvbChannelInsertion = (EntityInsertionAdapter<DvbChannel>) (EntityInsertionAdapter) new EntityInsertAdapter(this, supportDatabase);
        this.deleteAllStatement = new DvbChannelsDeleteAllQuery(this, supportDatabase);
    }


}
