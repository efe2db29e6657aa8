package hf

import dt.ote.poc.data.entity.middleware.metadata.Playable

/** What the player screen hears from playback: the playable chosen, updated or changed, the player attached, scrubbing. */
interface PlayerEventListener {
    fun onPlayableUpdated(playable: Playable?, updatedPlayable: Playable?)
    fun onPlayableChanged(playable: Playable)
    fun onPlayerAttached()
    fun onScrubStateChanged(scrubbing: Boolean, playbackPosition: Long, playerPaused: Boolean)
}
