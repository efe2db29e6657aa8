package dt.ote.poc.presentation.player.exoplayer

import android.view.View
import arguments.BundleArgument
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.utils.TopSheetBehavior
import callbacks.PlayerCallbacks
import callbacks.PlayerEventListener
import fading.FadeListener
import sheets.SheetListener

class PlayerFragmentMobile : BasePlayerFragment(),
    PlayerEventListener,
    PlayerCallbacks,
    FadeListener,
    SheetListener {

    lateinit var topSheetBehavior: TopSheetBehavior<*>
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    var playbackState: BundleArgument<Playable?>? = null

    /**
     * This doesn't actually remove the views from display, just changes their visibility.
     * The previous visibility of the tagged views is kept in their tag.
     */
    override fun hideControlViews() {
        val views = getPlayerViews()

        if (views.controlsOverlay?.tag != null) {
            //Already hidden
            return
        }

        views.controlsOverlay?.let {
            it.tag = it.visibility
            it.visibility = View.GONE
        }

        views.topControls?.let {
            it.tag = it.visibility
            it.visibility = View.GONE
        }

        views.bottomControls?.let {
            it.tag = it.visibility
            it.visibility = View.GONE
        }

        views.seekControls?.let {
            it.tag = it.visibility
            it.visibility = View.GONE
        }

        views.centerControls?.let {
            it.visibility = View.GONE
        }

        views.sideControls?.visibility = View.GONE

        views.aspectRatioButton.visibility = View.GONE

        views.titleText.visibility = View.GONE

        views.detailsText.visibility = View.GONE

        views.delayIncreaseButton.visibility = View.GONE

        views.delayDecreaseButton.visibility = View.GONE

        views.moreText.visibility = View.GONE

        views.closeView.visibility = View.GONE

        views.fullscreenButton.visibility = if (getPlayType() != (PlayType.LIVE)) View.VISIBLE else View.GONE

        views.playButton.visibility = if (getPlayType() != (PlayType.LIVE)) View.VISIBLE else View.GONE
    }

    override fun applyFadeAlpha(alpha: Float) {
        val views = controlViews ?: return
        views.centerLayer?.alpha = (1 - alpha)
        views.overlayLayer.alpha = (1F - alpha)
        views.topLayer?.alpha = (1 - alpha)
        views.titleLayer?.alpha = (1 - alpha)
        views.seekLayer?.alpha = (1 - alpha)
        views.bottomLayer.alpha = (1 - alpha)
    }

    override fun loadPlayable(playable: Playable) {
        playbackState = BundleArgument(true, playable)
        if (!isFullscreen()) {
            topSheetBehavior.setState(4)
        } else {
            bottomSheetBehavior.G(0)
            bottomSheetBehavior.H(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

}
