package app.repository.offline

import android.os.CancellationSignal
import app.data.dao.DaoHolder
import app.measurement2.CacheTask
import c2.n_2
import c2.w0_2
import dt.ote.poc.data.entity.downloads.OfflineSubtitles
import dt.ote.poc.data.entity.smil.TextStream

class OfflineSubtitlesRepository(private val subtitlesDao: DaoHolder) {

    suspend fun getSubtitles(videoGuid: String?): List<TextStream>? {
        val dao = subtitlesDao
        val query = w0_2.a("SELECT * FROM subtitles WHERE videoGuid = ?", 1)
        if (videoGuid == null) {
            query.z(1)
        } else {
            query.p(1, videoGuid)
        }
        val signal = CancellationSignal()
        val offlineSubtitles: List<OfflineSubtitles>? = n_2.a(dao.db, false, signal, CacheTask(dao, query))
        // A null or empty result returns null, never a list holding only SUBTITLES_OFF.
        if (offlineSubtitles.isNullOrEmpty()) {
            return null
        }

        val allTracks = offlineSubtitles.map { it.textStream }
        // SUBTITLES_OFF always comes last, after every stored track, in a new mutable list.
        return allTracks.toMutableList().also { it.add(TextStream.SUBTITLES_OFF) }
    }
}
