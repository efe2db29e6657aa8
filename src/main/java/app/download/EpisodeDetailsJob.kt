/*
 * Points the controller's shared movie use case at the playable's details link and returns its
 * execute result.
 */
package app.download

import app.download.StartDownloadCoroutine as DownloadStartCoroutine

class EpisodeDetailsJob(
    private val downloadStart: DownloadStartCoroutine
) {

    suspend fun run() = with(downloadStart) {
        controller.movieUseCase.apply {
            withHref(playable.details?.href)
        }.execute()
    }
}
