/*
 * Passes the given thumbnail files straight to preloadThumbnails.
 */
package app.playback

import dt.ote.poc.data.entity.smil.ThumbnailFile

suspend fun PlayerController.initThumbnails(thumbnails:List<ThumbnailFile>) {
    preloadThumbnails(thumbnails)
}
