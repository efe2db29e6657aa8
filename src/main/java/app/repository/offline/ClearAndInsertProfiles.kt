/*
 * Maps each profile to an offline row tagged with its list position, dropping profiles that map to
 * null. It logs the batch only when a logger is registered, then hands the rows to DaoSuspendCall
 * inside one Room transaction.
 */
package app.repository.offline

import app.data.dao.DaoSuspendCall
import app.data.dao.OfflineUserProfileDao
import app.data.dao.TaskListSaver
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import logging.Logger2
import androidx.room.withTransaction

suspend fun clearAndInsertProfiles(
        profiles: List<SimpleProfile>,
        profilesDao: OfflineUserProfileDao) {

    val insertBatch = profiles
            .mapIndexedNotNull { index, profile ->
                profile.mapToOfflineProfile(index)
            }

    if (Logger2.loggerCount() > 0) {
        Logger2.log(null as Throwable?, "Inserting profiles $insertBatch")
    }
    val dao = profilesDao
    dao.db.withTransaction(DaoSuspendCall(dao, insertBatch) as suspend () -> Any?)
}
