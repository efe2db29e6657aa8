/*
 * saveItems runs ClearDvbChannels and then a DaoTask holding the new list as two separate
 * transactions, so the first is committed before the second starts; save inserts a single channel
 * synchronously inside runInTransaction.
 */
package app.data.dao

import androidx.room.CoroutinesRoom
import db.channels.ClearDvbChannels
import db.tasks.DaoTask
import dt.ote.poc.data.entity.dvb.DvbChannel

abstract class ItemListSaver {
    suspend fun saveItems(items: List<DvbChannel>) {
        val dao = this as DvbChannelDao
        CoroutinesRoom.execute(dao.db, true, ClearDvbChannels(dao))
        CoroutinesRoom.execute(dao.db, true, DaoTask(dao, items))
    }

    /** Stores one channel (SeriesTask kind 0 runs it). */
    fun save(item: DvbChannel) {
        val dao = this as DvbChannelDao
        dao.db.runInTransaction { dao.dvbChannelInsertion.insert(item) }
    }
}
