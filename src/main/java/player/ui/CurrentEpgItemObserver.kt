package player.ui

import androidx.lifecycle.Observer
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable

/**
 * Waits for a channel's current EPG item: the first one starts the channel's playback with the
 * programme's info (no banner wait this time); later ones, as programmes change, only rebind the
 * programme info. The requested playable is kept when the channel has no current item.
 */
class CurrentEpgItemObserver(
    private val channel: Playable,
    private val fragment: BasePlayerFragment,
    private val setType: Boolean,
    private val playable: Playable,
    private val noBanner: Boolean,
    private val playType: PlayType?
) : Observer<Playable?> {
    private var started = false

    override fun onChanged(value: Playable?) {
        if (!started) {
            started = true
            fragment.playPlayable(value ?: playable, true, setType, playType)
        } else {
            fragment.updateProgramInfo(value ?: channel)
        }
    }
}
