/*
 * Logs and records progress for a batch of downloads, writing each one to the task repository in
 * list order; an empty list does nothing.
 */
package app.download.tasks

import com.google.android.exoplayer2.offline.Download
import logging.Logger2
import dt.ote.poc.services.VideoDownloadService

suspend fun VideoDownloadService.updateForegroundProgress(downloads: List<Download>) {
    for (download in downloads) {
        // The message is built only when the logger level is above zero, so disabled logging costs
        // no string work.
        if (Logger2.getLevel() > 0) {
            val sb = StringBuilder("Download ")
            sb.append(download.request.id)
            sb.append(" progress: ")
            sb.append(download.percentDownloaded)
            sb.append("%, ")
            sb.append(download.bytesDownloaded)
            Logger2.log(null as Throwable?, sb.toString())
        }
        downloadTaskRepository.updateDownloadProgress(
            videoGuid = download.request.id,
            state = download.state,
            progress = download.percentDownloaded,
            timeUpdated = download.bytesDownloaded,
        )
    }
}
