package hf

import android.view.View
import app.util.AppUtils
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile

/**
 * Long presses on the player's buttons; kind tells which: 0 exit (moves to the next resize mode:
 * fit, fill, zoom), 1 repeat (repeats the whole list), 2 shuffle (turns shuffling off).
 */
class PlayerLongClickListener(private val fragment: PlayerFragmentMobile, private val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        when (kind) {
            0 -> {
                val playerView = fragment.controlViews().playerView ?: return false
                val next = when (playerView.resizeMode) {
                    AspectRatioFrameLayout.RESIZE_MODE_FIT -> AspectRatioFrameLayout.RESIZE_MODE_FILL
                    AspectRatioFrameLayout.RESIZE_MODE_FILL -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    else -> AspectRatioFrameLayout.RESIZE_MODE_FIT
                }
                playerView.resizeMode = next
                AppUtils.setPrefString("playerResizeMode", next.toString())
            }
            1 -> fragment.videoPlayer.exoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
            2 -> fragment.videoPlayer.exoPlayer?.shuffleModeEnabled = false
            else -> return false
        }
        return true
    }
}
