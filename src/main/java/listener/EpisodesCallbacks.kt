package listener

import dt.ote.poc.data.entity.middleware.metadata.Playable

/** The parent of PlayerEpisodesFragment: told which button was picked for the shown playable. */
interface EpisodesCallbacks {
    fun onSeriesPicked(playable: Playable)
    fun onLiveChannelPicked(playable: Playable)
}
