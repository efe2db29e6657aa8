package app.download.tasks

import app.download.DownloadTask
import logging.Logger2
import dt.ote.poc.services.VideoDownloadService

suspend fun VideoDownloadService.updateForegroundProgress(downloads: List<DownloadTask>) {
    for (download in downloads) {
        // Builds the message only when the log level is above 0, so a level of 0 skips the string
        // work for every task.
        if (Logger2.getLevel() > 0) {
            val sb = StringBuilder("Download ")
            sb.append(download.request.id)
            sb.append(" progress: ")
            sb.append(download.progress.percent)
            sb.append("%, ")
            sb.append(download.progress.bytes)
            Logger2.log(null, sb.toString())
        }
        // Tasks are written one at a time in list order; an empty list writes nothing.
        downloadTaskRepository.updateDownloadProgress(
            taskId = download.request.id,
            status = download.status,
            percent = download.progress.percent,
            bytes = download.progress.bytes,
        )
    }
}
