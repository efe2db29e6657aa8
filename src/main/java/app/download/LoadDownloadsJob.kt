/*
 * Copies every download in the manager's index into the controller's map, keyed by request id. It
 * then registers a listener and marks downloads as loaded.
 */
package app.download

import dt.ote.poc.controllers.DownloadController

class LoadDownloadsJob(
    private val controller: DownloadController
) {

    fun run() {
        val cursor = controller.downloadManager.downloadIndex.getDownloads()

        while (cursor.moveToNext()) {
            val downloadIndex = cursor.download
            controller.downloads[downloadIndex.request.id] = downloadIndex
        }
        cursor.close()

        controller.downloadManager.addListener(DownloadListener(controller))

        controller.downloadsLoaded = true
    }
}
