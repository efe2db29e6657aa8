package app.repository.offline

import ao.a0_2
import app.data.dao.OfflineSeriesDao

class OfflineSeriesRepository(private val seriesDao: OfflineSeriesDao) {

    init {
        // The handler is created here but not kept.
        OfflineSeriesExceptionHandler(a0_2.a)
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
