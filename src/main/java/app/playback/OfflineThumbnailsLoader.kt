/*
 * Reads the downloaded filmstrip file, casts gson.d's result to ThumbnailEntity, and returns what
 * WriteThumbnailsContinuation yields on the IO dispatcher.
 */
package app.playback

import dt.ote.poc.data.entity.smil.ThumbnailEntity
import java.io.BufferedReader
import java.io.FileReader
import kotlinx.coroutines.withContext

suspend fun PlayerController.offlineThumbnailsLoader(filmstripPath: String?): Any? {
    if (filmstripPath == null) {
        return null
    }
    try {
        val thumbnailEntity = BufferedReader(FileReader(filmstripPath)).use { gson.d(it, ThumbnailEntity::class.java) } as ThumbnailEntity
        return withContext(kotlinx.coroutines.Dispatchers.IO, WriteThumbnailsContinuation(this, thumbnailEntity, null))
    } catch (e: Exception) {
        if (timber.log.Timber.treeCount() > 0) {
            timber.log.Timber.e(e, "Error reading downloaded thumbnails")
        }
        return null
    }
}
