package app.playback

import dt.ote.poc.data.entity.smil.ThumbnailFile

/**
 * Initialising thumbnails consists only of preloading the given list.
 */
suspend fun VideoController.initThumbnails(thumbnails:List<ThumbnailFile>) {
    preloadThumbnails(thumbnails)
}
