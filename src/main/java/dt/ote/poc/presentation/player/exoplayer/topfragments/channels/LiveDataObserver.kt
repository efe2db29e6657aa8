package dt.ote.poc.presentation.player.exoplayer.topfragments.channels

import androidx.lifecycle.Observer

/**
 * Observer that hands every value it receives to the given block.
 */
class LiveDataObserver<T>(private val onValue: (T) -> Unit) : Observer<T> {

    override fun onChanged(value: T) {
        onValue(value)
    }
}
