package dt.ote.poc.presentation.player.exoplayer

import ag.ResizeMode
import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import bg.v_2
import com.google.android.gms.internal.cast.zzju
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.player.PlayerStatus
import dt.ote.poc.presentation.view.PreviewPlayableTimeBar
import e7.PlaybackHost
import gr.dorvovik.cosmotetv.android.R
import hf.PlayerCallbacks
import hf.PlayerClickListener
import hf.PlayerEventListener
import hf.PlayerEventObserver
import hf.PlayerLongClickListener
import hf.PlayerObserver
import if_.FadeListener
import java.lang.ref.WeakReference
import n8.c1_2
import q4.SheetListener
import t8.CoroutineUtils
import v9.OverlayClickListener
import we.PinchToZoomBinding
import yl.ObfuscationHelper
import ze.ImageLoader

class PlayerFragmentMobile : BasePlayerFragment(), PlayerEventListener, PlayerCallbacks, FadeListener, SheetListener{
    @JvmField
    var playbackHost: PlaybackHost? = null

    fun showPlayable(playable: Playable) {
        val index = playables?.withIndex()?.firstOrNull { it.value.callSign == playable.callSign }?.index ?: -1
        try{
            selectedIndex = index
        }catch (e: BasePlayerFragment.Exception){
        }
        if (eo.b_2.e() > 0)
            eo.b_2.a.c(ObfuscationHelper.decrypt("", -34) + selectedIndex)
        getContentViews()
            .progressBar
            .visibility = View.VISIBLE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        applyPlayerStatus(this@PlayerFragmentMobile.getPlayerStatus(), null)
        bindTimeBar(getTimeBar())

        val playerViews = getPlayerViews()
        playerViews
            .apply {
                backButton?.setOnClickListener(PlayerClickListener(this@PlayerFragmentMobile, 3))

                castControlButton?.setOnClickListener(PlayerClickListener(this@PlayerFragmentMobile, 4))

                exitButton?.setOnClickListener(PlayerClickListener(this@PlayerFragmentMobile, 6))
                if (ResizeMode.isEnabled())
                    exitButton?.setOnLongClickListener(PlayerLongClickListener(this@PlayerFragmentMobile, 0))

                toggleButton?.setOnClickListener(PlayerClickListener(this@PlayerFragmentMobile, 8))
                getOverlayViews().sponsoredButton?.setOnClickListener(PlayerClickListener(this@PlayerFragmentMobile, 2))
                listToggleButton?.setOnClickListener(PlayerClickListener(this@PlayerFragmentMobile, 7))
                nextButton?.setOnClickListener(PlayerClickListener(this@PlayerFragmentMobile, 1))
                selectButton?.setOnClickListener(PlayerClickListener(this@PlayerFragmentMobile, 5))
                closeButton?.setOnClickListener(PlayerClickListener(this@PlayerFragmentMobile, 0))

                // Registers the media route button with the cast framework
                val appContext = requireContext().applicationContext
                val routeButton = mediaRouteButton!!
                v_2.n("")
                v_2.n("")
                n7.b_2.d(appContext)?.a()?.let { routeButton.setRouteSelector(it) }
                n7.a_2.b.add(WeakReference(routeButton))
                c1_2.b(zzju.CAST_DEFAULT_MEDIA_ROUTER_DIALOG)

                (timeBarView as? PreviewPlayableTimeBar)?.setPreviewLoader(this@PlayerFragmentMobile)
                (getTimeBar() as? PreviewPlayableTimeBar)?.setPreviewLoader(this@PlayerFragmentMobile)

                getPlayerViewModel().state.observe(viewLifecycleOwner, PlayerObserver(this@PlayerFragmentMobile, 1))
            }

        getPlayerViews()
            .apply {
                shuffleButton.setOnClickListener(PlayerClickListener(this@PlayerFragmentMobile, 11))
                shuffleButton.setOnLongClickListener(PlayerLongClickListener(this@PlayerFragmentMobile, 2))
                repeatButton.setOnClickListener(PlayerClickListener(this@PlayerFragmentMobile, 10))
                repeatButton.setOnLongClickListener(PlayerLongClickListener(this@PlayerFragmentMobile, 1))
            }

        this@PlayerFragmentMobile.getOverlayViews()
            .closeCastDeviceButton
            ?.apply {
                setOnClickListener(PlayerClickListener(this@PlayerFragmentMobile, 9))
            }

        this@PlayerFragmentMobile.run {
            playbackHost =
                PlaybackHost(
                    requireContext(),
                    getOverlayViews().viewSwitcher
                )
        }

        getPlayerViewModel().events.observe(
            viewLifecycleOwner, PlayerObserver(this@PlayerFragmentMobile, 0)
        )

        this@PlayerFragmentMobile.getBinding().apply {
            this@PlayerFragmentMobile.getCastController().event.observe(
                viewLifecycleOwner,
                PlayerEventObserver(
                    this@PlayerFragmentMobile,
                    this
                ))
            this@PlayerFragmentMobile.getCastController().castState.observe(
                viewLifecycleOwner, PlayerEventObserver(
                    this,
                    this@PlayerFragmentMobile
                ))

            try {
                if (this@PlayerFragmentMobile.getPlayerStatus() == PlayerStatus.FULLSCREEN && !CoroutineUtils.getBoolean(ObfuscationHelper.decrypt("", 28), false)) {
                    // True on 16:9 and 9:16 screens
                    val isStandardAspect = try {
                        val point = Point()
                        k0.h0_2.b(this@PlayerFragmentMobile.requireView())
                            ?.getRealSize(point)
                        val ratio = point.x.toFloat() / point.y
                        (Math.abs(ratio - 16f / 9f) < 0.00001) || (Math.abs(ratio - 0.5625f) < 0.00001)
                    } catch (e: ArrayOutOfBoundsException) {
                        false
                    }
                    if (isStandardAspect) {
                        ResizeMode.onStandardAspectRatio()
                    } else
                        (this@PlayerFragmentMobile.getOverlayViews()
                            .pinchToZoomStub
                            ?.inflate() as? ConstraintLayout)
                            ?.apply {
                                val hintBinding = PinchToZoomBinding.bind(this)
                                ImageLoader.load(
                                    hintBinding.pinchIcon,
                                    R.drawable.avd_pinch_to_zoom
                                )
                                setOnClickListener(OverlayClickListener(this, hintBinding, 2))
                            }
                }
            } catch (e: ArrayOutOfBoundsException) {
            }
        }

        playerViews.controlsContainer.layoutTransition?.disableTransitionType(0)
        playerViews.controlsContainer.layoutTransition?.disableTransitionType(1)
    }

}
