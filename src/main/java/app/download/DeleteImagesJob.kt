/*
 * Deletes the poster, thumbnail, wallpaper and filmstrip files recorded on the download task for
 * one video GUID.
 */
package app.download

import dt.ote.poc.controllers.DownloadController

class DeleteImagesJob(
    private val controller: DownloadController,
    private val videoGuid: String
) {

    suspend fun run() {
        val task = controller.downloadTaskRepository.dao.getByVideoGuid(videoGuid)

        // If no task matches, each path passed on is null.
        controller.deleteFile(task?.poster) // Delete poster
        controller.deleteFile(task?.thumbnail) // Delete thumbnail
        controller.deleteFile(task?.wallpaper) // Delete wallpaper
        controller.deleteFile(task?.filmstrip) // Delete filmstrip
    }
}
