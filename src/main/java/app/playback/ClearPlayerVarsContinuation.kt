/*
 * Passes the thumbnail files to the player controller's preloadThumbnails and suspends until that
 * call returns.
 */
package app.playback

import dt.ote.poc.data.entity.smil.ThumbnailFile

suspend fun clearPlayerVars(playerController: PlayerController, thumbnails: List<ThumbnailFile>) {
    playerController.preloadThumbnails(thumbnails)
}
