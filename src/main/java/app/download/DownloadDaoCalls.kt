package app.download

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.DaoHolder
import app.data.dao.DownloadTaskDao
import app.data.dao.OfflineSeriesDao
import db.tasks.SeriesTask
import dt.ote.poc.data.entity.downloads.DownloadTask
import dt.ote.poc.data.entity.downloads.DownloadTaskCastUpdate
import dt.ote.poc.data.entity.downloads.OfflineSeries
import dt.ote.poc.data.entity.downloads.OfflineSubtitles
import java.util.concurrent.Callable

// The DAO calls of the download jobs, run through the DAOs' own Room statements and adapters.

/** Stores the downloaded artwork paths and the offline key of one download (background = wallpaper). */
suspend fun DownloadTaskDao.updateImagesAndKey(
    poster: String?, background: String?, thumbnail: String?, filmstrip: String?, keyId: ByteArray?, videoGuid: String
) {
    CoroutinesRoom.execute(db, true, Callable {
        val stmt = modeOneStatement.acquire()
        listOf(poster, thumbnail, background, filmstrip).forEachIndexed { i, path ->
            if (path == null) stmt.bindNull(i + 1) else stmt.bindString(i + 1, path)
        }
        if (keyId == null) stmt.bindNull(5) else stmt.bindBlob(5, keyId)
        stmt.bindString(6, videoGuid)
        try {
            stmt.executeUpdateDelete()
        } finally {
            modeOneStatement.release(stmt)
        }
    })
}

/** Writes an episode's actors, directors and countries onto its download row. */
suspend fun DownloadTaskDao.smartUpdateCast(update: DownloadTaskCastUpdate) {
    CoroutinesRoom.execute(db, true, Callable { castUpdate.handle(update) })
}

/** The download row of a video, or null. */
suspend fun DownloadTaskDao.getByVideoGuid(videoGuid: String): DownloadTask? = queryDownloadTask(videoGuid)

/** Inserts (or replaces) the subtitle rows of a download. */
suspend fun DaoHolder.insert(subtitles: List<OfflineSubtitles>) {
    CoroutinesRoom.execute(database, true, Callable { subtitlesInsertAdapter.insert(subtitles) })
}

/** The series rows that no download refers to any more. */
@Suppress("UNCHECKED_CAST")
suspend fun OfflineSeriesDao.getEmptySeries(): List<OfflineSeries> {
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM series WHERE seriesId NOT IN (SELECT seriesId FROM downloads WHERE seriesId IS NOT NULL)", 0
    )
    return CoroutinesRoom.execute(db, false, CancellationSignal(), SeriesTask(this, query) as Callable<List<OfflineSeries>>)
}

/** Deletes the given series rows. */
suspend fun OfflineSeriesDao.delete(series: List<OfflineSeries>) {
    CoroutinesRoom.execute(db, true, Callable { seriesDeletion.handleMultiple(series) })
}
