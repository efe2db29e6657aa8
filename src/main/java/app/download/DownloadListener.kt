/*
 * Both callbacks key the controller's map by the download request id, so the map holds at most one
 * Download per id: the latest one reported.
 */
package app.download

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import dt.ote.poc.controllers.DownloadController

/** Keeps DownloadController.downloads in step with the DownloadManager's changes and removals. */
class DownloadListener(private val controller: DownloadController) : DownloadManager.Listener {

    override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
        // This overwrites any earlier entry for the id, and a failed download is stored the same
        // way, with the outcome in its state.
        controller.downloads[download.request.id] = download
    }

    override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
        // Removing an id that is not in the map does nothing.
        controller.downloads.remove(download.request.id)
    }
}
