/*
 * Loads the stored subtitle tracks of a video with a Room query run through CoroutinesRoom. It
 * returns them with a trailing SUBTITLES_OFF entry, or null when nothing is stored.
 */
package app.repository.offline

import android.os.CancellationSignal
import app.data.dao.DaoHolder
import app.measurement2.CacheTask
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import dt.ote.poc.data.entity.downloads.OfflineSubtitles
import dt.ote.poc.data.entity.smil.TextStream

class OfflineSubtitlesRepository(private val subtitlesDao: DaoHolder) {

    /** The subtitles DAO, for the download jobs. */
    val offlineSubtitlesDao: DaoHolder get() = subtitlesDao

    suspend fun getSubtitles(videoGuid: String?): List<TextStream>? {
        val dao = subtitlesDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM subtitles WHERE videoGuid = ?", 1)
        // A null guid binds NULL, and in SQL `videoGuid = NULL` matches no row, so the method then
        // returns null.
        if (videoGuid == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, videoGuid)
        }
        val signal = CancellationSignal()
        // Runs outside a transaction; the CancellationSignal lets the query be cancelled with the
        // coroutine.
        val offlineSubtitles: List<OfflineSubtitles>? = CoroutinesRoom.execute(dao.database, false, signal, CacheTask(dao, query)) as List<OfflineSubtitles>?
        if (offlineSubtitles.isNullOrEmpty()) {
            return null
        }

        val allTracks = offlineSubtitles.map { it.textStream }
        // Two stored tracks give three entries, with the off option last.
        return allTracks.toMutableList().also { it.add(TextStream.SUBTITLES_OFF) }
    }
}
