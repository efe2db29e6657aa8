package dt.ote.poc.presentation.player.exoplayer

import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible

import at.grabner.circleprogress.CircleProgressView

import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.presentation.player.PlayerStatus
import dt.ote.poc.presentation.view.landing.MainActivity

import gr.dorvovik.cosmotetv.android.R

import callbacks.PlayerEventListener
import callbacks.PlayerCallbacks

import listeners.FadeListener

import sheets.SheetListener

import extensions.setTextSizeRes

import helpers.ObfuscationHelper

/**
 * Fragment responsible for playing a video
 */
@Suppress("TooManyFunctions")
class PlayerFragmentMobile : BasePlayerFragment(), PlayerEventListener, PlayerCallbacks,
    FadeListener, SheetListener {
    @JvmField
    var fullscreenActive = false

    /**
     * Updates visibility of given views.
     */
    fun updateControlsVisibility(hideUnlessSelected: Boolean, showGlobalError: Boolean) {
        val views = controlViews

        views.msgControlError.isVisible = hideUnlessSelected

        views.btnControlFullscreen?.let {
            val isFullscreenOrMiniMode = playerStatus != PlayerStatus.MINI ||
                    (activity?.let { activity -> ObfuscationHelper.isActive(activity) } == true
                            && currentPlayable?.type != ItemType.MOVIE)
            it.isVisible = hideUnlessSelected && isFullscreenOrMiniMode
        }

        if (!showGlobalError) {
            views.progressBufferingOverlay?.isVisible = hideUnlessSelected &&
                    (playerStatus != PlayerStatus.MINI
                            || activity?.let { activity -> ObfuscationHelper.isActive(activity) } == true)
            hostActivity?.let { (it as MainActivity).binding.progressStartBuffering as CircleProgressView? }?.let {
                it.isVisible = hideUnlessSelected
            }
        } else {
            hostActivity?.let { (it as MainActivity).binding.progressStartBuffering as CircleProgressView? }?.let {
                // Show the progress bar only if the overlay is shown
                val isVideoBuffering = views.progressBufferingOverlay?.visibility == View.VISIBLE

                it.isVisible = isVideoBuffering
            }
        }

        views.txtPlayerProviderMsg.isVisible = hideUnlessSelected && playerStatus != PlayerStatus.MINI
                && playerStatus != PlayerStatus.PIC_IN_PIC && currentPlayable?.type != ItemType.MOVIE

        views.lblEndTime?.isVisible = hideUnlessSelected && (playerStatus != PlayerStatus.MINI
                || activity?.let { ObfuscationHelper.isActive(it) } == true)
        views.lblVideoTitle?.isVisible = hideUnlessSelected && playerStatus == PlayerStatus.FULLSCREEN
        views.lblChannelName?.isVisible = hideUnlessSelected && playerStatus == PlayerStatus.FULLSCREEN

        views.imgPlayerChannelLogo.isVisible = hideUnlessSelected && playerStatus == PlayerStatus.FULLSCREEN
                && currentPlayable?.type != ItemType.MOVIE

        views.icPlayerLiveTag?.isVisible = hideUnlessSelected && playerStatus == PlayerStatus.FULLSCREEN
        views.seekBar?.isVisible = hideUnlessSelected && (playerStatus != PlayerStatus.MINI
                || activity?.let { ObfuscationHelper.isActive(it) } == true)

        views.lblTimeSeparator?.isVisible = hideUnlessSelected && playerStatus == PlayerStatus.FULLSCREEN
        views.lblCurrentTime.isVisible = hideUnlessSelected
                && playerStatus == PlayerStatus.FULLSCREEN
                && currentPlayable?.type == ItemType.MOVIE
                && fullscreenActive
        views.btnControlLockOrientation?.isVisible = hideUnlessSelected && playerStatus == PlayerStatus.FULLSCREEN
        hostActivity?.let { (it as MainActivity).binding.viewTvGuideButtonSeparator }?.isVisible =
            hideUnlessSelected && currentPlayable?.type != ItemType.MOVIE

        setControlsVisible(!hideUnlessSelected && playerStatus != PlayerStatus.FULLSCREEN)

        if (hideUnlessSelected) {
            controlViews.let { controlViews ->
                when {
                    playerStatus == PlayerStatus.FULLSCREEN -> {
                        // Full screen: play-next button placed beside the program name
                        controlViews.containerLeft.let { constraintLayout ->
                            ConstraintSet().also {
                                it.clone(constraintLayout)
                                it.connect(R.id.btnPlayNext, ConstraintSet.BOTTOM,
                                    R.id.txtWatchNextMetadata, ConstraintSet.BOTTOM)
                                it.connect(R.id.btnPlayNext, ConstraintSet.START,
                                    ConstraintSet.PARENT_ID, ConstraintSet.START,
                                    resources.getDimensionPixelSize(R.dimen.play_next_start_margin))
                                it.connect(R.id.btnPlayNext, ConstraintSet.TOP,
                                    R.id.txtWatchNextCountdown, ConstraintSet.TOP)
                                it.clear(R.id.btnPlayNext, ConstraintSet.END)
                                it.connect(R.id.txtWatchNextProgramName, ConstraintSet.BOTTOM,
                                    R.id.txtWatchNextMetadata, ConstraintSet.TOP,
                                    0)
                                it.connect(R.id.txtWatchNextProgramName, ConstraintSet.START,
                                    R.id.btnPlayNext, ConstraintSet.END,
                                    resources.getDimensionPixelSize(R.dimen.watch_next_title_margin_start))
                                it.connect(R.id.txtWatchNextProgramName, ConstraintSet.END,
                                    R.id.imgWatchNextChannelLogo, ConstraintSet.START)
                                it.applyTo(constraintLayout)
                            }
                        }
                        controlViews.lblEndTime?.gravity = Gravity.START
                        controlViews.txtPlayerProviderMsg.setTextSizeRes(R.dimen.watch_next_font_size)
                        controlViews.lblEndTime?.setTextSizeRes(R.dimen.watch_next_font_size)
                    }
                    playerStatus == PlayerStatus.WINDOW
                            || playerStatus == PlayerStatus.MINI
                            && activity?.let { ObfuscationHelper.isActive(it) } == true
                            || playerStatus == PlayerStatus.PIC_IN_PIC -> {
                        // Smaller modes: play-next button and program name pinned to the parent
                        controlViews.containerLeft.let { constraintLayout ->
                            ConstraintSet().also {
                                it.clone(constraintLayout)
                                it.connect(R.id.btnPlayNext, ConstraintSet.TOP,
                                    ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                                it.connect(R.id.btnPlayNext, ConstraintSet.START,
                                    ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                                it.connect(R.id.btnPlayNext, ConstraintSet.END,
                                    ConstraintSet.PARENT_ID, ConstraintSet.END)
                                it.connect(R.id.btnPlayNext, ConstraintSet.BOTTOM,
                                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                                it.connect(R.id.txtWatchNextProgramName, ConstraintSet.BOTTOM,
                                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, ObfuscationHelper.scale(8))
                                it.connect(R.id.txtWatchNextProgramName, ConstraintSet.START,
                                    ConstraintSet.PARENT_ID, ConstraintSet.START,
                                    resources.getDimensionPixelSize(
                                        if (activity?.let { activity -> ObfuscationHelper.isActive(activity) } == true
                                            || playerStatus == PlayerStatus.PIC_IN_PIC)
                                            R.dimen.watch_next_title_margin_start_pic_in_pic
                                        else R.dimen.watch_next_title_margin_start))
                                if (activity?.let { activity -> ObfuscationHelper.isActive(activity) } == true
                                    || playerStatus == PlayerStatus.PIC_IN_PIC) {
                                    it.connect(R.id.txtWatchNextProgramName,
                                        ConstraintSet.END,
                                        ConstraintSet.PARENT_ID,
                                        ConstraintSet.END)
                                }
                                it.applyTo(constraintLayout)
                            }
                        }
                        controlViews.lblEndTime?.gravity =
                            if (activity?.let { ObfuscationHelper.isActive(it) } != true
                                && playerStatus != PlayerStatus.PIC_IN_PIC) {
                                Gravity.START
                            } else { Gravity.CENTER }
                        controlViews.txtPlayerProviderMsg.setTextSizeRes(R.dimen.watch_next_font_size_small)
                        controlViews.lblEndTime?.setTextSizeRes(R.dimen.watch_next_font_size_small)
                    }
                    else -> {
                        // Other states keep the current layout
                    }
                }
            }
        }
    }
}
