package dt.ote.poc.presentation.player.exoplayer

import android.os.Handler
import android.widget.TextView
import androidx.core.view.isVisible
import bl.BundleArgument
import bl.LazyValue
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dt.ote.poc.controllers.CastController
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.player.PlayerStatus
import dt.ote.poc.presentation.player.exoplayer.topfragments.BasePlayerTopFragment
import dt.ote.poc.presentation.player.exoplayer.topfragments.channels.PlayerChannelsFragment
import dt.ote.poc.presentation.player.exoplayer.topfragments.episodes.PlayerEpisodesFragment
import dt.ote.poc.presentation.player.exoplayer.topfragments.recommendations.MobilePlayerRecommendationsFragment
import dt.ote.poc.presentation.utils.TopSheetBehavior
import e7.PlaybackHost
import gr.dorvovik.cosmotetv.android.R
import hf.PlayerCallbacks
import hf.PlayerEventListener
import if_.FadeListener
import q4.SheetListener
import qh.pushTo
import we.PlayerViews
import we.SheetContent
import yl.setDrawables
import ze.logo

class PlayerFragmentMobile : BasePlayerFragment(), PlayerEventListener,
    PlayerCallbacks, FadeListener, SheetListener {

    lateinit var castController: CastController
    var playbackHost: PlaybackHost? = null

    lateinit var topSheetBehavior: TopSheetBehavior
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    var sheetContent: SheetContent? = null

    private val screenHeight = LazyValue { resources.displayMetrics.heightPixels }

    private val handler = Handler()

    private val screenWidth = LazyValue { resources.displayMetrics.widthPixels }

    var fullscreenActive = true

    var playbackState: Boolean by BundleArgument(false, null)

    private val controlsRunnable = Runnable { showControls() }

    var topFragment: BasePlayerTopFragment? = null

    override fun openForPlayable(playable: Playable, type: PlayType?) {

        when (playable.type) {
            ItemType.CHANNEL,
            ItemType.PROGRAM -> {
                if (topFragment !is PlayerChannelsFragment) {
                    val fragment = PlayerChannelsFragment()
                    topFragment = fragment
                    childFragmentManager.pushTo(fragment, containerId = R.id.flTopSheet)
                }
            }
            ItemType.MOVIE -> {
                val fragment =
                    MobilePlayerRecommendationsFragment.newInstance(R.layout.fragment_related_content)
                topFragment = fragment
                childFragmentManager.pushTo(fragment, containerId = R.id.flTopSheet)
            }
            ItemType.EPISODE,
            ItemType.SERIES -> {
                if (playable.isDownload != true && type != PlayType.TRAILER) {
                    val fragment = PlayerEpisodesFragment()
                    topFragment = fragment
                    childFragmentManager.pushTo(fragment, containerId = R.id.flTopSheet)
                }
            }
            else -> {}
        }
        fullscreenActive = true
        topSheetBehavior.setState(4)
        bottomSheetBehavior.H(BottomSheetBehavior.STATE_COLLAPSED)

        binding.apply {
            streamOptionsView?.isVisible =
                type != PlayType.OFFLINE && sessionManager().hasSession()
                    .not()
            onlineControlsView?.isVisible =
                type != PlayType.OFFLINE
            nextButton.isVisible =
                getPlayerStatus() == PlayerStatus.FULLSCREEN || type != PlayType.LIVE
            previousButton.isVisible =
                getPlayerStatus() == PlayerStatus.FULLSCREEN || type != PlayType.LIVE
            channelLogo.logo(playable.logos?.wideOrSquare, crossFade = false)
        }
        showControls()
        updateControls()
    }

    companion object {

        // Shows the 10-second seek buttons or the channel skip buttons.
        @JvmStatic
        private fun PlayerViews.bindTransportButtons(liveStream: Boolean) {
            if (liveStream) {
                (previousButton as TextView).setDrawables(top = R.drawable.ic_icon_rewind)
                (previousButton as TextView).setText(R.string.pl_sec_10)
                (nextButton as TextView).setDrawables(top = R.drawable.ic_icon_forward)
                (nextButton as TextView).setText(R.string.pl_sec_10)
            } else {
                (previousButton as TextView).setDrawables(top = R.drawable.ic_skip_previous_black_24dp)
                (previousButton as TextView).setText(R.string.pl_channel)
                (nextButton as TextView).setDrawables(top = R.drawable.ic_skip_next_black_24dp)
                (nextButton as TextView).setText(R.string.pl_channel)
            }
        }
    }
}
