package dt.ote.poc.presentation.player.exoplayer

import ag.ResizeMode
import ag.ViewAnimator
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import bl.UnitResult

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

import dt.ote.poc.controllers.CastController
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.Playable

import gr.dorvovik.cosmotetv.android.R

import hf.PlayerCallbacks
import hf.PlayerEventListener

import if_.FadeListener
import java.util.LinkedHashMap

import mf.PlayerCommand
import mf.TitleSource

import q4.SheetListener

import qh.ViewUtils

class PlayerFragmentMobile : BasePlayerFragment(), PlayerEventListener, PlayerCallbacks, FadeListener, SheetListener {

    lateinit var castController: CastController
    val handler = Handler()
    var fragmentCache = LinkedHashMap<Any, Any>()

    override fun showControls() {
        val binding = controlViews()

        updateControlsVisibility(false, false)
        fullscreen = false
        binding.overlayView.visibility = View.GONE
        binding.miniControls?.visibility = View.GONE
        val viewAnimator = ViewAnimator
        viewAnimator.fade(binding.playerView, true)


        // Stretch the player view back over the whole container
        if (pendingLayout) {
            pendingLayout = false

            binding.playerView.layoutParams = (binding.playerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = ConstraintSet.MATCH_CONSTRAINT
                height = ConstraintSet.MATCH_CONSTRAINT
            }

            ((overlayHolder().contentFrame as AspectRatioFrameLayout).layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER


            binding.playerView.setResizeMode(ResizeMode.preferred())
            ConstraintSet().apply {
                clone(binding.playerContainer)
                connect(R.id.playerView, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                connect(R.id.playerView, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
                connect(R.id.playerView, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                connect(R.id.playerView, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                applyTo(binding.playerContainer)
            }

        }
        binding.playerView.setAlpha(1f)
    }

    override fun onScrubStateChanged(scrubbing: Boolean, playbackPosition: Long,playerPaused: Boolean) {
        if(scrubbing){
            if(!playerPaused){
                playerControls().seekTo(playbackPosition)
            }
            controlViews().playerView.setControllerShowTimeoutMs(controlsTimeoutMs)
        }
    }

    override fun showCountdown(seconds: Int) {
        if (seconds > 0) {
            val controlViews = controlViews()
            controlViews.closingInText.text = getString(R.string.pl_closing_in_android, seconds)
            controlViews().closingInText.visibility = View.VISIBLE
        } else {
            hideCountdown()
        }
    }

    override fun playItem(item: Playable) {
        controlViews().playerView.hide()
        startPlayable(item, fromStart = false)

        ViewUtils.postDelayed(rootView, {
            updatePlayableInfo(item, item)
        }, 1000L)
    }

    override fun showNextUpText(playable: Playable?, duration: Int) {
        val controlViews = controlViews()
        if (duration >= 0) {
            val stringId = if (playable?.type == ItemType.EPISODE)
                R.string.pl_watch_next_episode_in_android
            else
                R.string.pl_watch_next_program_in_android
            controlViews.nextUpText.text = getString(stringId, duration)
        } else {
            val stringId = if (playable?.type == ItemType.EPISODE)
                R.string.pl_watch_next_episode
            else
                R.string.pl_watch_next_program
            controlViews.nextUpText.setText(stringId)
            controlViews.nextUpProgress?.visibility = View.GONE
        }
    }

    fun hideNextUp() {
        try {
            nextUpHandler.removeCallbacksAndMessages(null)
            showNextUpText(currentPlayable, -1)
            controlViews().closingInText.animate()
                ?.alpha(0.0f)
                ?.withEndAction { hideCountdown() }
                ?.start()
        } catch (e: ArrayOutOfBoundsException) {
        }
    }

    fun sendCommand(command: PlayerCommand, target: Int) {
        try {
            when (target) {
                1 -> playbackHost().commands.add(command)
                3 -> playbackHost().commands.remove(command)
            }
        } catch (e: ArrayOutOfBoundsException) {
        }
    }

    fun setTitleText(titleSource: TitleSource) {
        try {
            val titleView = overlayBinding().titleView
            titleView?.apply {
                val ctx = requireContext()
                setText(titleSource.getTitle(ctx))
            }
            playerControls().updateTitle(titleSource)
        } catch (e: ArrayOutOfBoundsException) {
        }
    }

    fun hideCountdown(): UnitResult {
        val controlViews = controlViews()
        controlViews.closingInText.visibility = View.GONE
        controlViews.closingInButton?.let { button ->
            button.visibility = View.GONE
        }
        return unitResult()
    }
}
