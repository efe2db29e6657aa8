/*
 * Replaces stored offline user profiles by running ClearOfflineUserProfiles and then a DaoTask
 * holding the new list as two separate transactions, so the first commits before the second
 * starts.
 */
package app.data.dao

import androidx.room.CoroutinesRoom
import db.tasks.ClearOfflineUserProfiles
import db.tasks.DaoTask
import dt.ote.poc.data.entity.downloads.OfflineUserProfile

abstract class TaskListSaver {
    suspend fun saveTasks(items: List<OfflineUserProfile>) {
        val dao = this as OfflineUserProfileDao
        CoroutinesRoom.execute(dao.db, true, ClearOfflineUserProfiles(dao))
        CoroutinesRoom.execute(dao.db, true, DaoTask(dao, items))
    }
}
