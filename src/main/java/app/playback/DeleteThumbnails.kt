/*
 * Deletes each thumbnail's file, and logs only when a Timber tree is planted.
 */
package app.playback

import dt.ote.poc.data.entity.smil.ThumbnailFile
import java.io.IOException

suspend fun PlayerController.deleteThumbnails(thumbnails: List<ThumbnailFile>) {
    if (timber.log.Timber.treeCount() > 0) {
        timber.log.Timber.d("Deleting thumbnails")
    }
    // One catch wraps the whole loop, so an IOException stops the remaining deletions.
    try {
        for (thumbnailFile in thumbnails) {
            thumbnailFile.file.delete()
        }
    } catch (e: IOException) {
        if (timber.log.Timber.treeCount() > 0) {
            timber.log.Timber.e(e, "Error deleting thumbnails")
        }
    }
}
