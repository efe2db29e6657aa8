/*
 * Retries a batch of downloads as a coroutine body. It asks the listener's controller to retry
 * each task's video GUID, in list order. An empty list does nothing.
 */
package app.downloads

import dt.ote.poc.controllers.DownloadController
import kotlinx.coroutines.CoroutineScope
import dt.ote.poc.data.entity.downloads.DownloadTask

class RetryDownloadsCoroutine(
    val outer: DownloadMenuListener,
    val downloadTasks: List<DownloadTask>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (downloadTask in downloadTasks) {
            val controller: DownloadController = outer.controller
            val videoGuid = downloadTask.videoGuid
            controller.retryDownload(videoGuid)
        }
    }
}
