package app.repository.offline

import kotlinx.coroutines.CoroutineExceptionHandler
import app.data.dao.OfflineSeriesDao

class OfflineSeriesRepository(private val seriesDao: OfflineSeriesDao) {

    /** The series DAO, for the download jobs. */
    val dao: OfflineSeriesDao get() = seriesDao

    init {
        // The handler is created here but not kept.
        OfflineSeriesExceptionHandler(CoroutineExceptionHandler.Key)
    }

    suspend fun getSeriesTitle(seriesId: String?): String? {
        // A null id returns null without querying. A missing row or a null title also gives null.
        if (seriesId == null) {
            return null
        }
        return seriesDao.findBySeriesId(seriesId)?.title
    }

    suspend fun hasSeries(seriesId: String): Boolean {
        val series = seriesDao.findBySeriesId(seriesId)
        return series != null
    }
}
