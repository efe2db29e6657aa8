/*
 * Reads and writes downloads through Room, reaching the generated DAO by casting the
 * DownloadTaskLoader to DownloadTaskDao. The observe methods pick their SQL by whether
 * StartupState has a profile id. With an id they return only rows the profile claimed in
 * userDownloads; without one they return every matching row. The results are wrapped in
 * invalidation-tracker LiveData, so the query runs again whenever a listed table changes. Writes
 * go through CoroutinesRoom inside a transaction. computeExpirationDate caps an asset's expiry at
 * the rent end or at a day window.
 */
package app.repository.offline

import androidx.lifecycle.LiveData
import app.content.StartupState
import app.data.dao.DownloadTaskDao
import app.data.dao.DownloadTaskLoader
import app.data.dao.TransactionCallable
import app.download.TerminalParametersRepository
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import dt.ote.poc.data.entity.middleware.profile.filteredMpxUserId
import dt.ote.poc.data.datasource.db.DownloadProgressUpdate
import dt.ote.poc.data.datasource.db.OfflineDownloadQuery
import dt.ote.poc.data.entity.downloads.DownloadTask
import dt.ote.poc.data.entity.downloads.UserDownload
import dt.ote.poc.data.entity.middleware.associations.RentStatus
import org.joda.time.DateTime
import java.util.concurrent.Callable

class DownloadRepository(
    private val downloadsDao: DownloadTaskLoader,
    private val memoryDataSource: StartupState,
    private val terminalParametersController: TerminalParametersRepository
) {

    /** The downloads DAO (its Room statements), for the download jobs. */
    val dao: DownloadTaskDao get() = downloadsDao as DownloadTaskDao

    /**
     * True when queryDownloadTask finds any row for the guid, whichever profile stored it; this
     * check has no profile filter.
     */
    suspend fun isDownloaded(videoGuid: String): Boolean {
        val download = downloadsDao.queryDownloadTask(videoGuid)
        return download != null
    }

    /**
     * Returns the earlier of the asset expiry and a cap. For a TVOD asset expiring in 30 days with
     * a rent ending in 2 days, it returns the rent end. It throws when the status or its
     * expiration date is missing.
     */
    fun computeExpirationDate(
            assetExpireTime: DateTime,
            isTvod: Boolean,
            status: RentStatus?): DateTime {

        if (isTvod) {
            val rentExpirationDate = status?.expirationDate
                    ?: throw IllegalStateException("Could not find TVOD rent expiration date")
            // On equal instants the asset time is returned, which is the same moment.
            return if (assetExpireTime > rentExpirationDate) {
                rentExpirationDate
            } else {
                assetExpireTime
            }
        } else {
            // The SVOD cap is now plus the cached day count, or 7 days when no cached value comes
            // back. An SVOD asset expiring in 30 days therefore yields now + 7 days when nothing
            // is cached.
            val newOfflineExpirationDatetime = DateTime().plusDays(
                    terminalParametersController.loadCachedParameters()?.svodNotCommencedAvailabilityDays
                            ?: 7)

            return if (assetExpireTime > newOfflineExpirationDatetime) {
                newOfflineExpirationDatetime
            } else {
                assetExpireTime
            }
        }
    }

    fun observeDownload(videoGuid: String): LiveData<DownloadTask> {
        // A non-null id selects the profile-filtered query; a null profile or filtered id selects
        // the unfiltered one.
        val mpxId = memoryDataSource.loadSimpleProfile()?.filteredMpxUserId
        return if (mpxId != null) {
            val dao = downloadsDao as DownloadTaskDao
            val query = RoomSQLiteQuery.acquire(
                    "SELECT * FROM downloads WHERE videoGuid = ? AND videoGuid IN (SELECT videoGuid FROM userDownloads WHERE profileId = ?)",
                    2)
            query.bindString(1, videoGuid)
            query.bindString(2, mpxId)
            // Both tables are watched, so the LiveData refreshes when the download row changes or
            // when the profile gains or loses its claim.
            dao.db.invalidationTracker.createLiveData(arrayOf("downloads", "userDownloads"), false, OfflineDownloadQuery(dao, query, 1)) as LiveData<DownloadTask>
        } else {
            val dao = downloadsDao as DownloadTaskDao
            val query = RoomSQLiteQuery.acquire("SELECT * FROM downloads WHERE videoGuid = ?", 1)
            query.bindString(1, videoGuid)
            // Without a profile, only the downloads table is watched, and any row with this guid
            // is emitted.
            dao.db.invalidationTracker.createLiveData(arrayOf("downloads"), false, OfflineDownloadQuery(dao, query, 0)) as LiveData<DownloadTask>
        }
    }

    /**
     * The downloads of one series (all its episodes), for the current profile when there is one.
     */
    fun observeSeriesDownloads(seriesId: String): LiveData<List<DownloadTask>?> {
        val mpxId = memoryDataSource.loadSimpleProfile()?.filteredMpxUserId
        val dao = downloadsDao as DownloadTaskDao
        return if (mpxId != null) {
            val query = RoomSQLiteQuery.acquire(
                    "SELECT * FROM downloads WHERE seriesId = ? AND videoGuid IN (SELECT videoGuid FROM userDownloads WHERE profileId = ?)",
                    2)
            query.bindString(1, seriesId)
            query.bindString(2, mpxId)
            // The subquery keeps only episodes this profile claimed, so episodes downloaded by
            // other profiles are left out.
            dao.db.invalidationTracker.createLiveData(arrayOf("downloads", "userDownloads"), false, OfflineDownloadQuery(dao, query, 4)) as LiveData<List<DownloadTask>?>
        } else {
            val query = RoomSQLiteQuery.acquire("SELECT * FROM downloads WHERE seriesId = ?", 1)
            query.bindString(1, seriesId)
            dao.db.invalidationTracker.createLiveData(arrayOf("downloads"), false, OfflineDownloadQuery(dao, query, 4)) as LiveData<List<DownloadTask>?>
        }
    }

    suspend fun saveDownload(task: DownloadTask) {
        val dao = downloadsDao as DownloadTaskDao
        // Runs TransactionCallable over the task inside a write transaction; as documented on
        // insertDownload, a row that does not exist yet is not created here.
        CoroutinesRoom.execute(dao.db, true, TransactionCallable(dao, task, 1))
    }

    /**
     * Stores a new download's row (saveDownload only updates a row that exists) and the current
     * profile's claim on it in userDownloads, which observeDownload and My downloads read.
     */
    suspend fun insertDownload(task: DownloadTask) {
        val dao = downloadsDao as DownloadTaskDao
        val mpxId = memoryDataSource.loadSimpleProfile()?.filteredMpxUserId
        // Both inserts share one transaction, so the task row and the profile claim are stored
        // together or not at all. With no profile, only the downloads row is written, and the
        // profile-filtered queries will not return it.
        CoroutinesRoom.execute(dao.db, true, Callable {
            dao.downloadTaskInsertion.insert(task)
            if (mpxId != null) dao.userDownloadInsertion.insert(UserDownload(mpxId, task.videoGuid, DateTime()))
        })
    }

    suspend fun updateDownloadProgress(
            videoGuid: String,
            state: Int,
            progress: Float,
            timeUpdated: Long) {

        val dao = downloadsDao as DownloadTaskDao
        // Writes the state, progress and timestamp for the guid inside a transaction through
        // DownloadProgressUpdate.
        CoroutinesRoom.execute(dao.db, true, DownloadProgressUpdate(dao, state, progress, timeUpdated, videoGuid))
    }
}
