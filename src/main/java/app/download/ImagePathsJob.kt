/*
 * Runs DownloadImages for the start coroutine's controller, playable and filmstrip URL on the IO
 * dispatcher and returns its result.
 */
package app.download

import app.download.StartDownloadCoroutine as DownloadStartCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImagePathsJob(
    private val downloadStart: DownloadStartCoroutine
) {

    suspend fun run() = with(downloadStart) {
        withContext(Dispatchers.IO) {
            DownloadImages(controller, playable, filmstripUrl)()
        }
    }
}
