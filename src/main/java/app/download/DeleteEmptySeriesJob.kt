/*
 * Removes offline series that no download refers to. It first deletes each series' poster,
 * thumbnail and wallpaper files, then deletes all of those rows in one DAO call.
 */
package app.download

import dt.ote.poc.controllers.DownloadController
import logging.Logger2
class DeleteEmptySeriesJob(
    private val controller: DownloadController
) {

    suspend fun run() {
        // Series that no download refers to any more
        val seriesWithNoDownloads = controller.offlineSeriesRepository.dao.getEmptySeries()

        // The check skips the batch delete when no series matched.
        if (seriesWithNoDownloads.isNotEmpty()) {
            seriesWithNoDownloads.forEach { series ->
                if (Logger2.treeCount() > 0) Logger2.debug(null as Throwable?, "Deleting empty series ${series.title}")

                controller.deleteFile(series.poster) // Delete poster
                controller.deleteFile(series.thumbnail) // Delete thumbnail
                controller.deleteFile(series.wallpaper) // Delete wallpaper
            }

            // Rows are deleted only after every series' image files have been handled.
            controller.offlineSeriesRepository.dao.delete(seriesWithNoDownloads)
        }
    }
}
