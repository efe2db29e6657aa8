/*
 * On release, passes the held thumbnail list to the controller's thumbnail preloading.
 */
package app.playback

open class ReleaseThumbnails(
    private val thumbnails: MutableList<Any?>,
    private val controller: PlayerController,
) {
    open suspend fun release() {
        controller.preloadThumbnails(thumbnails)
    }
}
