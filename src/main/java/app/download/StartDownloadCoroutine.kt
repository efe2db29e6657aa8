/*
 * Completes a download by fetching its side data and storing it under the given guid. Image paths,
 * an offline DRM key and subtitles are fetched at the same time; once all three finish, the paths
 * and key go into the download task row and each subtitle becomes a row of its own. An episode
 * that has no actors, directors or countries but does have a details link then gets its episode
 * details fetched and its cast columns updated. `start()` catches any exception from these steps,
 * removes the user download and posts a DownloadFailedEvent for the playable.
 */
package app.download

import dt.ote.poc.data.entity.middleware.metadata.countriesList
import dt.ote.poc.data.entity.middleware.metadata.actorsList
import dt.ote.poc.data.entity.middleware.metadata.directorsList
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import dt.ote.poc.controllers.DownloadController
import dt.ote.poc.data.entity.downloads.DownloadTaskCastUpdate
import dt.ote.poc.data.entity.downloads.OfflineSubtitles
import dt.ote.poc.data.entity.events.DownloadFailedEvent
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.entity.smil.Smil
import logging.Logger2 as L
import app.media.model.UriMediaSample
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class StartDownloadCoroutine constructor(
    val controller: DownloadController,
    val playable: Playable,
    val filmstripUrl: String?,
    private val uriMediaSample: UriMediaSample,
    private val drmSessionManager: DefaultDrmSessionManager?,
    private val smil: Smil,
    private val guid: String
) {

    suspend fun start() {
        try {
            download()
        } catch (exception: Exception) {
            if (L.treeCount() > 0) {
                L.e(exception, "Error downloading extra stuff")
            }
            // Cleanup runs before the failure event is posted, so the download is already removed
            // when listeners receive the event.
            controller.removeUserDownload(guid, null)
            EventBus.getDefault().post(DownloadFailedEvent(playable))
        }
    }

    /**
     * Inside `coroutineScope`, a failure in any `async` child cancels the other children and is
     * rethrown here, which sends it to the catch in `start()`.
     */
    private suspend fun download() = coroutineScope {

        val imagePathsJob = async { ImagePathsJob(this@StartDownloadCoroutine).run() }
        // The key and subtitle work move to Dispatchers.IO, while the image path job runs on the
        // dispatcher that called `download()`.
        val keysJob = async { withContext(Dispatchers.IO) { OfflineKeyJob(controller, drmSessionManager, uriMediaSample).run() } }
        val subtitleJob = async { withContext(Dispatchers.IO) { SubtitleDownload(controller, smil)() } }

        // All three jobs are already running, so the order of these awaits does not change their
        // overlap; the database update waits until every one has finished.
        val subtitles = subtitleJob.await()
        val imagePaths = imagePathsJob.await()
        val key = keysJob.await()

        controller.downloadTaskRepository.dao.updateImagesAndKey(
            imagePaths.posterPath,
            imagePaths.backgroundPath,
            imagePaths.thumbnailPath,
            imagePaths.filmstripPath,
            key,
            guid
        )
        // A null subtitle result skips the insert; each entry is wrapped with this download's
        // guid.
        subtitles?.let { list ->
            controller.offlineSubtitlesRepository.offlineSubtitlesDao.insert(list.map { OfflineSubtitles(guid, it) })
        }

        if (playable.type != ItemType.EPISODE) return@coroutineScope

        // Fetch the episode details only when the cast info is missing and a details link exists
        val actorsList = playable.actorsList
        if (actorsList?.isNotEmpty() == true) return@coroutineScope
        val directorsList = playable.directorsList
        if (directorsList?.isNotEmpty() == true) return@coroutineScope
        val countriesList = playable.countriesList
        if (countriesList?.isNotEmpty() == true) return@coroutineScope
        val details = playable.details?.href ?: return@coroutineScope

        val episodeJob = async { EpisodeDetailsJob(this@StartDownloadCoroutine).run() }

        val episode = episodeJob.await()
        // If the fetched episode has a null guid, `!!` throws, and `start()` treats that as a
        // failed download.
        controller.downloadTaskRepository.dao.smartUpdateCast(
            DownloadTaskCastUpdate(
                episode.guid!!,
                episode.actorsList,
                episode.directorsList,
                episode.countriesList
            ))
    }
}
