package dt.ote.poc.presentation.player.exoplayer

import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.ui.SubtitleView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dt.ote.poc.controllers.CastController
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.player.PlayerStatus
import gr.dorvovik.cosmotetv.android.R
import hf.MobilePlayerListener
import hf.PlayerCallbacks
import hf.PlayerEventListener
import hf.PlayerStatusDelegate
import hf.ViewClickListener
import if_.FadeListener
import q4.SheetListener
import we.ControlViews

class PlayerFragmentMobile : BasePlayerFragment(), PlayerEventListener,
    ViewClickListener, FadeListener, SheetListener {

    /**
     * CAST
     */
    lateinit var castController: CastController

    /**
     * Bottom Sheet
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var _binding2: ControlViews? = null
    /**
     * Throws if read while _binding2 is null.
     */
    val binding: ControlViews get() = _binding2!!

    fun setControlsVisible(visible: Boolean) {
        bar?.visibility = if (visible) View.VISIBLE else View.GONE
        // A hidden bar is reset to position 0, so it reappears from the start.
        if (!visible) bar?.setPosition(0L)
    }

    override fun onControlsVisibilityChanged(visible: Boolean) {
        // When controls are visible, subtitles move up by 60% of the bottom shadow height, e.g.
        // 100px gives -60px. When hidden they return to 0.
        val translationY = if (visible) -resources.getDimension(R.dimen.bottom_shadow_height) * .6F else 0F

        // The sheet shows only for non-live content outside mini mode. It is hidden whenever the
        // controls hide.
        if (visible && playType != PlayType.LIVE && playerStatus != PlayerStatus.MINI)
            sheet?.show()
        else
            sheet?.hide()

        (player.subtitleView as SubtitleView).translationY = translationY
        animateControlsShift(visible && playType != PlayType.LIVE)
    }

    override fun onPlayableChanged(playable: Playable) {
        // Nothing to update on playable change here.
    }

    override fun onPlayerAttached() {
        hideCountdown()
    }

    val lazyPlayerState = viewModels<PlayerCallbacks>()

    /**
     * The view model is created on first access and scoped to this fragment.
     */
    val viewModel: PlayerCallbacks get() = lazyPlayerState.value

    override fun showFullscreenControls() {
        val views = controls
        // Only fullscreen continues. Otherwise the flag is cleared and tabs and exit stay
        // untouched.
        if (playerStatus == PlayerStatus.FULLSCREEN) {
            prepareFullscreen()
            setWindowFlags(128)
            views.playerView.visibility = if (playerStatus == PlayerStatus.FULLSCREEN) View.VISIBLE else View.GONE
        } else {
            isFullscreenActive = false
            return
        }

        val tabs: View? = views.tabs
        tabs?.visibility = View.VISIBLE
        val exit: View? = views.exit
        exit?.visibility = View.VISIBLE

        controlsMode = 10
        refreshControls()

        updatePlayableDetails(null, null, true, true)
    }

    override val isFullscreen: Boolean
        get() = playerStatus == PlayerStatus.FULLSCREEN

    private val playerStatusDelegate = PlayerStatusDelegate(this)

    var playerStatus: PlayerStatus
        get() = playerStatusDelegate.getValue(::playerStatus) as PlayerStatus
        set(value) { playerStatusDelegate.setValue(::playerStatus, value) }

    var isFullscreenActive = false

    override fun attachListeners() {
        // If there is no current player, no listener is attached.
        hostFragment.currentPlayer?.addListener(MobilePlayerListener(this))
    }
}
