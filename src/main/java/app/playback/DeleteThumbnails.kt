package app.playback

import dt.ote.poc.data.entity.smil.ThumbnailFile
import java.io.IOException

suspend fun VideoController.deleteThumbnails(thumbnails: List<ThumbnailFile>) {
    if (bq.d_2.h() > 0) {
        bq.d_2.b(null, "Deleting thumbnails")
    }
    try {
        // A file that cannot be removed is skipped, because the Boolean result of delete() is
        // ignored.
        for (thumbnailFile in thumbnails) {
            thumbnailFile.file.delete()
        }
    } catch (e: IOException) {
        if (bq.d_2.h() > 0) {
            bq.d_2.e(e, "Error deleting thumbnails")
        }
    }
}
