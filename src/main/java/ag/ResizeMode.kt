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
}
