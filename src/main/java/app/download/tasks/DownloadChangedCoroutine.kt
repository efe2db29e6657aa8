package app.download.tasks

import app.download.DownloadTask
import dt.ote.poc.services.VideoDownloadService

suspend fun VideoDownloadService.saveDownloadProgress(download: DownloadTask) {
    // Stores status, percent and bytes for this one task, keyed by its request id.
    downloadTaskRepository.updateDownloadProgress(
        taskId = download.request.id,
        status = download.status,
        percent = download.progress.percent,
        bytes = download.progress.bytes,
    )
}
