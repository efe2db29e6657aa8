/*
 * Loads data for one task id by running three callables built on the same DAO, each as its own
 * Room transaction; the results of all three are discarded.
 */
package app.data.dao

import androidx.room.CoroutinesRoom
import db.tasks.DaoTask
import db.tasks.SeriesTask
import dt.ote.poc.data.entity.downloads.DownloadTask

abstract class DownloadTaskLoader {
    suspend fun loadDownloadTask(taskId: String) {
        // The generated implementation holds the database the calls run against.
        val dao = this as DownloadTaskDao
        // Each execute call suspends until its transaction ends, so the three run strictly in this
        // order rather than in one shared transaction.
        CoroutinesRoom.execute(dao.db, true, SeriesTask(dao, taskId))
        CoroutinesRoom.execute(dao.db, true, DaoTask(dao, dao.variantOneStatement, taskId))
        CoroutinesRoom.execute(dao.db, true, DaoTask(dao, taskId))
    }

    abstract suspend fun queryDownloadTask(taskId: String): DownloadTask
}
