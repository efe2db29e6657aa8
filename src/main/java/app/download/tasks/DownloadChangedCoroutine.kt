/*
 * Copies a download's state and percentage into the task repository, keyed by request id, storing
 * bytes downloaded as timeUpdated.
 */
package app.download.tasks

import com.google.android.exoplayer2.offline.Download
import dt.ote.poc.services.VideoDownloadService

suspend fun VideoDownloadService.saveDownloadProgress(download: Download) {
    downloadTaskRepository.updateDownloadProgress(
        videoGuid = download.request.id,
        state = download.state,
        progress = download.percentDownloaded,
        timeUpdated = download.bytesDownloaded,
    )
}
