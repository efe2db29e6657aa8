/*
 * Removes a video's stored subtitles from the download cache, keying each one by its src after
 * parsing it as a Uri and turning it back into a string.
 */
package app.download

import android.net.Uri
import dt.ote.poc.controllers.DownloadController
import dt.ote.poc.data.entity.smil.TextStream

class SubtitleCacheCleaner(
    private val controller: DownloadController,
    private val videoGuid: String
) {

    suspend fun clean() {
        // A null list from the repository removes nothing, and entries equal to SUBTITLES_OFF are
        // skipped.
        controller.offlineSubtitlesRepository.getSubtitles(videoGuid)?.forEach {
            if (it != TextStream.SUBTITLES_OFF) {
                val uri = Uri.parse(it.src)
                val cacheKey = uri.toString()
                controller.downloadCache.removeResource(cacheKey)
            }
        }
    }
}
