package hf

import androidx.lifecycle.Observer
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile

/**
 * Watches the player view model for the player screen; kind tells what: 0 the playable chosen
 * (the screen shows it), 1 the play type (the screen's controls follow it).
 */
class PlayerObserver(private val fragment: PlayerFragmentMobile, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (fragment.view == null) return
        when (kind) {
            0 -> (value as? Playable)?.let { fragment.onPlayableSelected(it) }
            1 -> fragment.updatePlayTypeControls(value as? PlayType)
        }
    }
}
