package selection

import dt.ote.poc.data.entity.middleware.metadata.Playable

/** Told the playable chosen in a list (null: none). */
interface PlayableSelectionListener {
    fun onPlayableSelected(playable: Playable?)
}
