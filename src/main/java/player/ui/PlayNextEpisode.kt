/*
 * Starts the next episode as VOD through the owner's video controller.
 */
package player.ui

import dt.ote.poc.data.entity.middleware.metadata.Playable

suspend fun PlayerContentObserver.playNextEpisode(nextEpisode: Playable) {
    this.owner.videoController.startVod(nextEpisode)
}
