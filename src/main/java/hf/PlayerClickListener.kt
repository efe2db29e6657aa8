package hf

import android.view.View
import com.google.android.exoplayer2.Player
import dt.ote.poc.presentation.player.PlayerStatus
import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile
import dt.ote.poc.presentation.view.landing.MainActivity

/**
 * The player screen's buttons, one listener class for all of them; kind tells which button:
 * 0 close, 1 next channel, 2 sponsored message, 3 back, 4 cast controls, 5 select, 6 exit
 * fullscreen, 7 list, 8 controls toggle, 9 close the cast device panel, 10 repeat, 11 shuffle.
 */
class PlayerClickListener(private val fragment: PlayerFragmentMobile, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = fragment.activity as? MainActivity
        when (kind) {
            0 -> activity?.closePlayer(true)
            1 -> fragment.playAdjacentChannel(true, true)
            2 -> view.visibility = View.GONE
            3 -> activity?.onBackPressed()
            4, 7 -> fragment.toggleTopSheet()
            5 -> fragment.showControls()
            6 -> activity?.updatePlayerStatus(PlayerStatus.WINDOW)
            8 -> if (fragment.getPlayerViews().controlsOverlay?.tag != null) fragment.showControls() else fragment.hideControlViews()
            9 -> (view.parent as? View)?.visibility = View.GONE
            10 -> fragment.videoPlayer.exoPlayer?.let {
                it.repeatMode = if (it.repeatMode == Player.REPEAT_MODE_OFF) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            }
            11 -> fragment.videoPlayer.exoPlayer?.let { it.shuffleModeEnabled = !it.shuffleModeEnabled }
        }
    }
}
