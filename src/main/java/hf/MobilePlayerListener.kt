package hf

import com.google.android.exoplayer2.Player
import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile

/** Listens to the current player for the player screen: once the player plays, the screen hears it is attached. */
class MobilePlayerListener(private val fragment: PlayerFragmentMobile) : Player.EventListener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) fragment.onPlayerAttached()
    }
}
