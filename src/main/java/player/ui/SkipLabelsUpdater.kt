/*
 * Sets the icons and labels of the overlay's two skip buttons for live or non-live playback.
 * Because invoke delegates to updateSkipLabels, an instance can be passed directly as a Boolean
 * callback.
 */
package player.ui

import android.widget.TextView
import app.ui.binding.PlayerOverlayBinding
import extensions.setDrawablesRelativeWithDefaults
import gr.dorvovik.cosmotetv.android.R

/**
 * divider and scrim are cast to TextView, so the layout must supply TextViews for both.
 */
class SkipLabelsUpdater(private val binding: PlayerOverlayBinding) : (Boolean) -> Unit {
    override fun invoke(isLive: Boolean) {
        updateSkipLabels(isLive)
    }

    fun updateSkipLabels(isLive: Boolean) {
        // Live playback uses rewind and forward icons, both labelled pl_sec_10. Otherwise the
        // buttons use skip previous and skip next icons, both labelled pl_channel.
        if (isLive) {
            (binding.divider as TextView).setDrawablesRelativeWithDefaults(
                top = R.drawable.ic_icon_rewind
            )
            (binding.divider as TextView).setText(R.string.pl_sec_10)

            (binding.scrim as TextView).setDrawablesRelativeWithDefaults(
                top = R.drawable.ic_icon_forward
            )
            (binding.scrim as TextView).setText(R.string.pl_sec_10)
        } else {
            (binding.divider as TextView).setDrawablesRelativeWithDefaults(
                top = R.drawable.ic_skip_previous_black_24dp
            )
            (binding.divider as TextView).setText(R.string.pl_channel)

            (binding.scrim as TextView).setDrawablesRelativeWithDefaults(
                top = R.drawable.ic_skip_next_black_24dp
            )
            (binding.scrim as TextView).setText(R.string.pl_channel)
        }
    }
}
