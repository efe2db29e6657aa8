/*
 * Fetches bookmark info from the referenced player; throws when the reference is empty.
 */
package app.playback

import kotlin.jvm.internal.Ref

open class BookmarkInfoFetcher(
    private val oldPlayer: Ref.ObjectRef<PlayerVars?>
) {
    open suspend fun fetch() = oldPlayer.element!!.videoPlayer.fetchBookmarkInfo()
}
