package hf

import dt.ote.poc.presentation.player.PlayerStatus
import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile
import kotlin.reflect.KProperty

/**
 * Holds the player screen's status (fullscreen, window, mini, picture-in-picture); a change, once
 * the screen has its view, is applied to the screen with the status it replaces.
 */
class PlayerStatusDelegate(private val fragment: PlayerFragmentMobile) {
    private var status: PlayerStatus = PlayerStatus.WINDOW

    fun getValue(property: KProperty<*>): Any = status

    fun setValue(property: KProperty<*>, value: PlayerStatus) {
        val previous = status
        status = value
        if (previous != value && fragment.view != null) fragment.applyPlayerStatus(value, previous)
    }
}
