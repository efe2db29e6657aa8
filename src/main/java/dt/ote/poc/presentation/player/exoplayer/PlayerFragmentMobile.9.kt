package dt.ote.poc.presentation.player.exoplayer

import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import controls.ControlsPopup
import controls.PlayerControlsCallback
import controls.PlayerStateCallback
import controls.PopupListener
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.player.PlayerStatus
import gr.dorvovik.cosmotetv.android.R
import images.ImageViews
import playback.PlaybackCallback
import selection.PlayableSelectionListener
import switching.LogoSwitcher
import tasks.LogoLoadTask

class PlayerFragmentMobile : BasePlayerFragment(), PlayerControlsCallback,
    PlayerStateCallback, PlaybackCallback, PlayableSelectionListener {

    lateinit var binding: LogoSwitcher
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    fun updateChannelLogo(playable: Playable?, updatePlayLogo: Boolean) {
        val mControl = controlViews()
        binding.state = Pair(getPlayerStatus(), updatePlayLogo)
        val logoUrl = binding.logoUrl(playable)
        val sameChannel = logoUrl == binding.logoUrl(binding.shownPlayable)
        // Skip when the same logo is already shown and the state's flag is set
        if (!(sameChannel && binding.state?.second == true)) {
            if (logoUrl == null) {
                // No logo: clear the image currently shown
                val photoView = binding.switcher.currentView as ImageView
                Glide.with(binding.context).clear(photoView)
            } else {
                val mImageResource = binding.maskResource ?: if (binding.state?.first == PlayerStatus.FULLSCREEN) {
                    if (playable?.type == ItemType.PROGRAM) R.drawable.epgnextmaskmobile else R.drawable.mask_watch_next
                } else null
                if (binding.switcher.measuredWidth == 0) {
                    binding.switcher.measuredHeight
                }
                binding.switcher.post(LogoLoadTask(binding, logoUrl, mImageResource, playable, 2))
            }
            binding.shownPlayable = playable
        }
        /* Handle Different logos */
        playable?.channel?.logos?.wideOrSquare?.let {
            with (mControl.channelLogo) {
                ImageViews.loadUrl(this, it, false, false, 14)
            }
        }
        mControl.channelLogo.run {
            // Remove if VOD
            isVisible = (getPlayerStatus() == PlayerStatus.FULLSCREEN && currentPlayable()?.type != ItemType.MOVIE)
        }
    }

    override fun onPlayableSelected(playable: Playable?) {
        try {
            clearPendingState()
            if (playable != null) {
                updateControlsVisibility(true, false)
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            setStatusFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, true)
            controlViews().playerView.apply {
                visibility = if (getPlayerStatus() == PlayerStatus.FULLSCREEN) View.VISIBLE else View.GONE
            }
            updatePlayableDetails(playable, null, false, false)
        } catch (exception: ArrayOutOfBoundsException) {
        }
    }

    /**
     * Attaches the popup listener and the grouped controller views, then shows the popup.
     */
    fun setupControllerViews(view: View, popup: ControlsPopup) {
        val views = playerViews()
        popup.listener = PopupListener(this, views, 0)
        /* grouped by visibility */
        attachViews(listOf(
            views.firstControl,
            views.secondControl,
            views.thirdControl,
            views.fourthControl,
            views.fifthControl,
            views.sixthControl,
        ), views.controlsLayout)
        controlViews().playerView.setControllerShowTimeoutMs(0)
        popup.show(view)
    }

    override fun onPlayableUpdated(playable: Playable?, updatedPlayable: Playable?) {
        clearPendingState()
        updateControlsVisibility(true, false)
        setStatusFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        controlViews().playerView.apply {
            visibility = if (getPlayerStatus() == PlayerStatus.FULLSCREEN) View.VISIBLE else View.GONE
        }
        updatePlayableDetails(playable, updatedPlayable, false, false)
    }
}
