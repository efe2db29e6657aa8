package handlers

import android.view.View
import app.ui.binding.VideoPlayerBinding
import com.google.android.exoplayer2.ExoPlaybackException
import player.ui.BasePlayerFragment

/**
 * A click on the player's error message (when detailed errors are turned on) adds the error's
 * details under the message: the error's type and its cause's message.
 */
class ErrorDetailsClickListener(
    private val binding: VideoPlayerBinding,
    private val fragment: BasePlayerFragment,
    private val message: String,
    private val error: ExoPlaybackException?
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!fragment.isAdded || error == null) return
        val cause = error.cause
        binding.txtErrorMessage.text = buildString {
            append(message)
            append("\n\n")
            append(error.javaClass.simpleName).append(" type ").append(error.type)
            if (cause != null) append("\n").append(cause.javaClass.name).append(": ").append(cause.message)
        }
    }
}
