/*
 * Passes every argument, unchanged and in the same order, to updateBookmarkStatus and adds no
 * logic of its own.
 */
package app.playback

import dt.ote.poc.data.entity.middleware.associations.BookmarkStatus
import dt.ote.poc.data.entity.middleware.metadata.Playable

suspend fun PlayerController.dispatchHandleBookmark(playableAndPlayType:PlayableAndPlayType, bookmarkStatus:BookmarkStatus, bookmarkInfo:BookmarkInfo, mustAddEpisodeBookmark:Boolean, seriesPlayable:Playable) {
    updateBookmarkStatus(playableAndPlayType, bookmarkStatus, bookmarkInfo, mustAddEpisodeBookmark, seriesPlayable)
}
