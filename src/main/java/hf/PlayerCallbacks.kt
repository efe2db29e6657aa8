package hf

import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable

/** What the player screen is asked to do: open, load or play an item, show the closing and next-up countdowns. */
interface PlayerCallbacks {
    fun openForPlayable(playable: Playable, type: PlayType?)
    fun loadPlayable(playable: Playable)
    fun playItem(item: Playable)
    fun showCountdown(seconds: Int)
    fun showNextUpText(playable: Playable?, duration: Int)
}
