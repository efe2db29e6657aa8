package dt.ote.poc.presentation.player.exoplayer

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dt.ote.poc.data.entity.events.OverridePlayerTrackEvent
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.presentation.player.PlayerStatus
import dt.ote.poc.presentation.utils.TopSheetBehavior
import dt.ote.poc.presentation.view.PreviewPlayableTimeBar
import dt.ote.poc.presentation.view.landing.MainActivity
import gr.dorvovik.cosmotetv.android.R
import kotlinx.coroutines.launch
import listeners.FadeListener
import playerui.BottomSheetStateCallback
import playerui.PlayerCallbacks
import playerui.PlayerEventListener
import playerui.TopSheetStateCallback
import sheets.SheetListener
import strings.ObfuscationHelper
import tracks.MediaTrack
import tracks.TextTrack
import utils.ViewUtils
import views.SheetContent

class PlayerFragmentMobile : BasePlayerFragment(), PlayerEventListener, PlayerCallbacks, FadeListener, SheetListener {

    lateinit var topSheetBehavior: TopSheetBehavior<*>
    lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    var binding2: SheetContent? = null
    val handler: Handler = Handler()

    // Posted with a delay after the controls have been updated for a play type
    val lazyStateSource: Runnable by lazy {
        Runnable { timeBar()?.invalidate() }
    }

    override fun onDestroyView() {
        val previewTimeBar = (playerHost as MainActivity?)?.previewTimeBar() as PreviewPlayableTimeBar
        previewTimeBar.release()
        topSheetBehavior.topSheetCallback = null
        // Drops every callback registered on the bottom sheet
        Log.w("", "")
        bottomSheetBehavior.U.clear()
        super.onDestroyView()
        binding2 = null
    }

    @fn.k_2
    fun onOverridePlayerTrackEvent(event: OverridePlayerTrackEvent) {
        when (val newTrack = event.newTrack) {
            is TextTrack -> setTitleText(newTrack)
            is MediaTrack -> sendCommand(newTrack, event.trackType)
        }
    }

    override fun onStart() {
        super.onStart()
        lifecycleScope.launch {
            currentPlayable()?.let { onPlayableSelected(it) }
        }
    }

    override fun onStop() {
        super.onStop()
        getViewModel().handler.removeCallbacksAndMessages(null)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)

        binding2 = SheetContent(
            view,
            p2.a_2.G(view, R.id.imgCastPoster) as ImageView?,
            p2.a_2.G(view, R.id.txtCastingToDevice) as TextView?,
            1
        )

        val views = playerViews()
        // The top sheet's behavior is taken from the layout parameters of its CoordinatorLayout child
        val layoutParams = views.topSheet.layoutParams
        require(layoutParams is x.e_2) { ObfuscationHelper.decode("", 3) }
        val behavior = layoutParams.a
        require(behavior is TopSheetBehavior<*>) { ObfuscationHelper.decode("", 2585) }
        topSheetBehavior = behavior

        topSheetBehavior.topSheetCallback = TopSheetStateCallback(views, this)

        val controls = controlViews()
        bottomSheetBehavior = BottomSheetBehavior.from(controls.bottomSheet!!)
        bottomSheetBehavior.v(BottomSheetStateCallback(this, controls))
    }

    fun updatePlayTypeControls(type: PlayType?) {
        val views = playerViews()
        when (type) {
            null -> {}
            PlayType.LIVE -> {
                val channelExtensions = currentPlayable()?.channelExtensions
                val epgItem = channelExtensions?.currentEpgItem ?: currentPlayable()
                views.catchupButton?.visibility =
                    if (epgItem != null && epgItem.availableForCatchup && getPlayerStatus() == PlayerStatus.FULLSCREEN) View.VISIBLE else View.GONE
                val channel = channelExtensions?.channel ?: currentPlayable()?.channel
                views.timeshiftButton?.visibility =
                    if ((channel?.timeshiftHours ?: 0) >= 1 && getPlayerStatus() == PlayerStatus.FULLSCREEN) View.VISIBLE else View.GONE
                views.goLiveButton?.visibility = View.GONE
                bindTransportButtons(views, false)
            }
            PlayType.TIMESHIFT, PlayType.OFFLINE -> {
                views.catchupButton?.visibility = View.GONE
                views.timeshiftButton?.visibility = View.GONE
                views.goLiveButton?.let { goLiveButton ->
                    val playable = currentPlayable()
                    goLiveButton.visibility =
                        if ((playable?.isCurrent() == true || type == PlayType.TIMESHIFT) && getPlayerStatus() == PlayerStatus.FULLSCREEN) View.VISIBLE else View.GONE
                }
                bindTransportButtons(views, true)
            }
            else -> {
                views.catchupButton?.visibility = View.GONE
                views.timeshiftButton?.visibility = View.GONE
                views.goLiveButton?.visibility = View.GONE
                bindTransportButtons(views, true)
            }
        }

        animateControlsShift(type != PlayType.LIVE)
        views.castButton?.visibility = if (type != PlayType.OFFLINE) View.VISIBLE else View.GONE
        timeBar()?.isEnabled = type != PlayType.LIVE && getPlayerStatus() != PlayerStatus.MINI
        (playerHost as MainActivity?)?.activityBinding()?.replayIndicator?.visibility =
            if (type != PlayType.LIVE) View.VISIBLE else View.GONE
        views.replayControls?.visibility = if (type != PlayType.LIVE) View.VISIBLE else View.GONE
        views.extraControls?.visibility =
            if (type != PlayType.TIMESHIFT && getPlayerStatus() == PlayerStatus.FULLSCREEN) View.VISIBLE else View.GONE

        ViewUtils.postDelayed(handler, lazyStateSource, 1000L)
    }

    // Switches the top sheet between state 4 and state 3
    fun toggleTopSheet() {
        topSheetBehavior.setState(if (topSheetBehavior.state == 4) 3 else 4)
    }
}
