package player.ui

import com.google.android.exoplayer2.ui.PlayerControlView

/** Hands the controller's progress updates to the fragment's position and duration labels. */
class ProgressUpdateHandler(private val fragment: BasePlayerFragment) : PlayerControlView.ProgressUpdateListener {
    override fun onProgressUpdate(position: Long, bufferedPosition: Long) {
        val duration = fragment.videoPlayer.duration() ?: return
        val playType = fragment.getCurrentPlayType() ?: return
        // Scrubbing updates the labels itself from the scrub position.
        if (!fragment.isScrubbing) fragment.updateProgress(position, duration, playType)
    }
}
