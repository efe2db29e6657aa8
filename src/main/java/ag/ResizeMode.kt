package ag

import app.util.AppUtils
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

/**
 * The player's resize mode as the user chose it (kept in the "playerResizeMode" preference, the
 * one the player fragment writes), and whether choosing one is offered: on a 16:9 or 9:16 screen
 * the video already fits, so the choice is turned off and the mode goes back to FIT.
 */
object ResizeMode {
    private var enabled = true

    fun preferred(): Int =
        AppUtils.getPrefString("playerResizeMode", AspectRatioFrameLayout.RESIZE_MODE_FIT.toString())
            .toIntOrNull() ?: AspectRatioFrameLayout.RESIZE_MODE_FIT

    fun isEnabled(): Boolean = enabled

    fun onStandardAspectRatio() {
        enabled = false
        AppUtils.setPrefString("playerResizeMode", AspectRatioFrameLayout.RESIZE_MODE_FIT.toString())
    }

    /** Whether the chosen audio format is stereo (else Dolby), as the audio settings keep it. */
    fun isStereo(): Boolean = AppUtils.getPrefBoolean("pref_audio_stereo", true)

    fun setStereo(stereo: Boolean) {
        AppUtils.setPrefBoolean("pref_audio_stereo", stereo)
    }
}
