package app.data.dao

import androidx.room.CoroutinesRoom
import db.channels.ClearDvbChannels
import db.tasks.DaoTask

abstract class DvbChannelDao {
    suspend fun saveItems(items: List<DvbChannel>) {
        val dao = this as DvbChannelDaoImpl
        // Clear first so the list replaces the stored channels instead of adding to them.
        CoroutinesRoom.execute(dao.db, true, ClearDvbChannels(dao))
        CoroutinesRoom.execute(dao.db, true, DaoTask(dao, items))
    }
}
