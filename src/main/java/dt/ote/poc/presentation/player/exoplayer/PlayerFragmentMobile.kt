/*
 * Runs the mobile player screen: BasePlayerFragment's hooks (play started, playable selected or
 * updated, next item ready, countdown ticks) arrive here and become control visibilities,
 * watch-next sheet contents, the channel logo and constraint changes, all depending on the current
 * PlayerStatus. Views come through two bindings: ControlViews, bound in onViewCreated into
 * _binding2, and PlayerViews, bound lazily on first use. onDestroyView drops both, so view work
 * only belongs between those two calls. onViewCreated must also run before anything touches
 * topSheetBehavior, bottomSheetBehavior or logoSwitcher, because those lateinit fields are
 * assigned there. onActivityCreated then wires click listeners, LiveData observers and the cast
 * controller, and status changes reach the views through onPlayerStatusChanged and
 * applyPlayerStatus, which hide and restore control groups by saving their visibility in view
 * tags.
 */
package dt.ote.poc.presentation.player.exoplayer

import dt.ote.poc.data.entity.middleware.metadata.filteredTitle
import ag.ResizeMode
import app.ui.util.fadeVisibility
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import dt.ote.poc.data.entity.middleware.common.PlayerContent
import dt.ote.poc.data.entity.middleware.Resource
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import at.grabner.circleprogress.CircleProgressView
import bl.BundleArgument
import kotlin.lazy as LazyValue
import kotlin.lazy
import kotlin.Unit as UnitResult
import kotlin.Unit
import com.bumptech.glide.Glide
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.SubtitleView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import controls.ControlsPopup
import controls.PlayerControlsCallback
import controls.PlayerStateCallback
import controls.PopupListener
import dt.ote.poc.controllers.CastController
import dt.ote.poc.data.entity.events.OverridePlayerTrackEvent
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.player.PlayerStatus
import player.ui.BasePlayerFragment
import player.ui.SeekAccumulator
import player.ui.SeekEvents
import app.ui.base.BaseViewModelFragment
import player.channels.PlayerChannelsFragment
import dt.ote.poc.presentation.player.exoplayer.topfragments.episodes.PlayerEpisodesFragment
import dt.ote.poc.presentation.player.PlayerPagerAdapter
import listener.EpisodesCallbacks
import app.player.recommendations.RecommendationsFragment
import app.base.StartoverClickListener
import app.base.TuneToLiveClickListener
import dt.ote.poc.presentation.utils.TopSheetBehavior
import dt.ote.poc.presentation.view.PreviewPlayableTimeBar
import dt.ote.poc.presentation.view.PlayableTimeBar
import dt.ote.poc.presentation.view.landing.MainActivity
import e7.PlaybackHost
import extensions.setTextSizeRes
import fragments.replaceFragment
import gr.dorvovik.cosmotetv.android.R
import hf.MobilePlayerListener
import hf.PlayerCallbacks
import hf.PlayerClickListener
import hf.PlayerEventListener
import hf.PlayerEventObserver
import hf.PlayerLongClickListener
import hf.PlayerObserver
import hf.PlayerStatusDelegate
import hf.ViewClickListener
import if_.FadeListener
import images.loadUrl
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import logging.Logger2
import app.media.model.TrackInfo as PlayerCommand
import app.media.model.TrackInfo as TitleSource
import playback.PlaybackCallback
import playerui.BottomSheetStateCallback
import playerui.TopSheetStateCallback
import player.ui.PlayerActionClickListener
import player.ui.PlayerInfoClickListener
import player.ui.SheetSlideCallback
import app.ui.events.PlayPlayableEvent
import org.greenrobot.eventbus.EventBus
import q4.SheetListener
import views.ViewUtils
import fragments.replaceFragment as pushTo
import selection.PlayableSelectionListener
import switching.LogoSwitcher
import app.util.AppUtils as CoroutineUtils
import tasks.LogoLoadTask
import app.media.model.VideoTrackInfo as MediaTrack
import app.media.model.LanguageTrackInfo as TextTrack
import util.decodeString
import app.ui.util.isTablet
import v9.OverlayClickListener
import we.ControlViews
import we.PinchToZoomBinding
import we.PlayerViews
import we.SheetContent
import yl.ObfuscationHelper
import extensions.setDrawablesRelativeWithDefaults as setDrawables
import app.flow.throttle.ImageLoader
import images.loadUrl as logo

// Kotlin forms of BasePlayerFragment's getters that the fragment calls
val BasePlayerFragment.playType get() = getCurrentPlayType()
/** The related items of the loaded player content (none until it is loaded). */
val PlayerContent?.relatedItems: List<Playable> get() = this?.related?.items ?: emptyList()
/**
 * Exposes the fragment's ControlViews to code outside the class; like binding itself, it throws
 * once the view is destroyed, since binding reads _binding2 with !!.
 */
fun PlayerFragmentMobile.getBinding(): ControlViews = binding
/**
 * Function and property forms of the same BasePlayerFragment getter, so callers can use either
 * syntax.
 */
fun BasePlayerFragment.currentPlayable() = getCurrentPlayable()
val BasePlayerFragment.currentPlayable get() = getCurrentPlayable()
fun BasePlayerFragment.playType() = getCurrentPlayType()
@JvmName("getPlayTypeOf") // the playType property above already has getPlayType
fun BasePlayerFragment.getPlayType() = getCurrentPlayType()
/**
 * Both forms return the delegated playerStatus property.
 */
fun PlayerFragmentMobile.getPlayerStatus() = playerStatus
fun PlayerFragmentMobile.playerStatus() = playerStatus

open class `PlayerFragmentMobile$ArrayOutOfBoundsException` : RuntimeException()

/**
 * Inside this file, ArrayOutOfBoundsException means this RuntimeException subclass, not a JDK
 * type. The catch clauses that name it therefore only stop this class and its subclasses, and any
 * other exception from their try blocks still propagates to the caller.
 */
typealias ArrayOutOfBoundsException = `PlayerFragmentMobile$ArrayOutOfBoundsException`

open class `PlayerFragmentMobile$initBottomSheet$1$1$ArrayOutOfBoundsException` : RuntimeException()

open class `PlayerFragmentMobile$initPlayerStateListener$1$ParseException` : RuntimeException()

open class `PlayerFragmentMobile$initTopSheet$1$1$IOException` : RuntimeException()

open class `PlayerFragmentMobile$onStart$1$ArrayOutOfBoundsException` : RuntimeException()

open class `PlayerFragmentMobile$playerStatus$2$1$IOException` : RuntimeException()

open class `PlayerFragmentMobile$progressRunnable$2$NullPointerException` : RuntimeException()

open class `PlayerFragmentMobile$seekHelper$2$Exception` : RuntimeException()

open class `PlayerFragmentMobile$showLanguagesPopup$popup$1$IOException` : RuntimeException()

open class `PlayerFragmentMobile$showQualitiesPopup$popup$1$IOException` : RuntimeException()

open class `PlayerFragmentMobile$special$$inlined$observable$1$ArrayOutOfBoundsException` : RuntimeException()

/**
 * Fragment responsible for playing a video
 */
@Suppress("TooManyFunctions")
class PlayerFragmentMobile : BasePlayerFragment(), PlayerEventListener, PlayerCallbacks,
    FadeListener, SheetListener, ViewClickListener, PlayerControlsCallback, PlayerStateCallback,
    PlaybackCallback, PlayableSelectionListener, SeekEvents, app.ui.base.BaseViewModelFragment.Callbacks, EpisodesCallbacks {

    /**
     * Must be assigned before onActivityCreated or openForPlayable runs, as both read it; reading
     * a lateinit property before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var castController: CastController
    /**
     * Made in onActivityCreated with the overlay's view switcher, or by playbackHost() without a
     * switcher when something asks for it earlier.
     */
    var playbackHost: PlaybackHost? = null

    /**
     * Both behaviours are assigned in onViewCreated: the top one from the top sheet's
     * CoordinatorLayout params, the bottom one from the controls' bottom sheet view.
     */
    lateinit var topSheetBehavior: TopSheetBehavior<*>
    lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    var sheetContent: SheetContent? = null

    /**
     * Display size in pixels, read once on first access; resources needs the fragment to be
     * attached at that moment.
     */
    private val screenHeight = LazyValue { resources.displayMetrics.heightPixels }

    /**
     * Tied to the looper of the thread that creates the fragment. onStop removes everything still
     * queued on it, including the lazyStateSource runnable posted by updatePlayTypeControls.
     */
    private val handler = Handler()

    private val screenWidth = LazyValue { resources.displayMetrics.widthPixels }

    /**
     * Set to true by openForPlayable; updateControlsVisibility only shows lblCurrentTime while it
     * is true.
     */
    var fullscreenActive = true


    /**
     * Runnable form of showControls, for posting on a handler.
     */
    private val controlsRunnable = Runnable { showControls() }

    /**
     * The fragment last pushed into the top sheet. openForPlayable checks it so that a
     * PlayerChannelsFragment already in place is not replaced by a new one.
     */
    var topFragment: BaseViewModelFragment? = null

    /**
     * Picks the top-sheet fragment by item type, resets both sheets and refreshes the controls for
     * the new playable. Channels and programs share one PlayerChannelsFragment. Movies always get
     * a new RecommendationsFragment. Episodes and series get a PlayerEpisodesFragment with a
     * one-item pager, unless the playable is a download or the play type is TRAILER. Any other
     * type leaves the top sheet's fragment as it is.
     */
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
                    RecommendationsFragment.newInstance(R.layout.fragment_related_content)
                topFragment = fragment
                childFragmentManager.pushTo(fragment, containerId = R.id.flTopSheet)
            }
            ItemType.EPISODE,
            ItemType.SERIES -> {
                if (playable.isDownload != true && type != PlayType.TRAILER) {
                    val fragment = PlayerEpisodesFragment()
                    fragment.pager = PlayerPagerAdapter(listOf(playable))
                    topFragment = fragment
                    childFragmentManager.pushTo(fragment, containerId = R.id.flTopSheet)
                }
            }
            else -> {}
        }
        // The top sheet goes to state 4, one of the two values toggleTopSheet switches between,
        // and the bottom sheet collapses, so each new playable starts from the same sheet states.
        fullscreenActive = true
        topSheetBehavior.setState(4)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        binding.apply {
            // Stream options need a non-OFFLINE type and no active cast session; for example, LIVE
            // while casting hides them.
            streamOptionsView?.isVisible =
                type != PlayType.OFFLINE && castController.hasSession()
                    .not()
            onlineControlsView?.isVisible =
                type != PlayType.OFFLINE
            // Next and previous show in FULLSCREEN for any type, and outside it for every type
            // except LIVE; so LIVE in a window or in the mini player hides both.
            nextButton.isVisible =
                getPlayerStatus() == PlayerStatus.FULLSCREEN || type != PlayType.LIVE
            previousButton.isVisible =
                getPlayerStatus() == PlayerStatus.FULLSCREEN || type != PlayType.LIVE
            // Loads the playable's wide-or-square logo without a cross-fade; a playable without
            // logos passes null to the loader.
            channelLogo.logo(playable.logos?.wideOrSquare, crossFade = false)
        }
        // Restores the plain player view first, then sets the buttons that belong to the play
        // type.
        showControls()
        updatePlayTypeControls(type)
    }

    companion object {

        // Shows the 10-second seek buttons or the channel skip buttons.
        @JvmStatic
        private fun PlayerViews.bindTransportButtons(liveStream: Boolean) {
            // previousButton and nextButton must be TextViews, or the casts throw
            // ClassCastException. updatePlayTypeControls passes false for LIVE, so live playback
            // gets the channel-skip labels and every other play type gets the 10-second seek
            // labels.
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

    var fragmentCache = LinkedHashMap<Any, Any>()

    /**
     * Returns the player to its plain state. updateControlsVisibility(false, false) hides every
     * watch-next and status view it manages, the overlay and mini controls are hidden, and the
     * player view fades in. The constraint rebuild below only runs while pendingLayout is set, and
     * clears it first so that it happens once per request.
     */
    override fun showControls() {
        val binding = controlViews()

        updateControlsVisibility(false, false)
        fullscreen = false
        binding.overlayView.visibility = View.GONE
        binding.miniControls?.visibility = View.GONE
        val viewAnimator = binding.playerView
        viewAnimator.fadeVisibility(true)


        // Stretch the player view back over the whole container
        if (pendingLayout) {
            pendingLayout = false

            // MATCH_CONSTRAINT (0) lets the four parent connections below size the view, so it
            // fills playerContainer.
            binding.playerView.layoutParams = (binding.playerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = ConstraintSet.MATCH_CONSTRAINT
                height = ConstraintSet.MATCH_CONSTRAINT
            }

            ((overlayHolder().contentFrame as AspectRatioFrameLayout).layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER


            // The resize mode is taken from ResizeMode.preferred() each time the layout is
            // rebuilt.
            binding.playerView.setResizeMode(ResizeMode.preferred())
            // Cloning first keeps every other constraint in playerContainer; only playerView's
            // four sides are reset to the parent, with zero margins.
            ConstraintSet().apply {
                clone(binding.playerContainer)
                connect(R.id.playerView, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                connect(R.id.playerView, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
                connect(R.id.playerView, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                connect(R.id.playerView, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                applyTo(binding.playerContainer)
            }

        }
        // Alpha is forced to 1 after the fade call, so the view ends fully opaque whatever alpha
        // it had before.
        binding.playerView.setAlpha(1f)
    }

    /**
     * Only calls with scrubbing true act. While the player is playing, such a call seeks the
     * ExoPlayer straight to playbackPosition. In both paused and playing cases, the controller
     * timeout is applied again so the controls stay up during the drag. When scrubbing is false,
     * nothing happens here.
     */
    override fun onScrubStateChanged(scrubbing: Boolean, playbackPosition: Long,playerPaused: Boolean) {
        if(scrubbing){
            if(!playerPaused){
                videoPlayer.exoPlayer?.seekTo(playbackPosition)
            }
            controlViews().playerView.setControllerShowTimeoutMs(controlsTimeoutMs)
        }
    }

    /**
     * Counts above zero show closingInText formatted with the seconds; for example, 5 fills
     * pl_closing_in_android with 5. The alpha is reset to 1 because hideNextUp fades the text to
     * 0. Zero or a negative count hides the text through hideCountdown.
     */
    override fun showCountdown(seconds: Int) {
        if (seconds > 0) {
            val controlViews = controlViews()
            controlViews.closingInText.text = getString(R.string.pl_closing_in_android, seconds)
            controlViews().closingInText.visibility = View.VISIBLE
            controlViews().closingInText.alpha = 1f
        } else {
            hideCountdown()
        }
    }

    /**
     * Hides the controller before starting the item. Then, after 1000 ms, it posts
     * onPlayableUpdated with the item as both arguments, which refreshes visibilities and the
     * watch-next details for it. rootView calls requireView, so this throws when there is no view.
     */
    override fun playItem(item: Playable) {
        controlViews().playerView.hideController()
        startPlayback(item)

        ViewUtils.postDelayed(rootView, {
            onPlayableUpdated(item, item)
        }, 1000L)
    }

    /**
     * A non-negative duration picks the _in_android strings formatted with that number; for
     * example, an EPISODE with 7 fills pl_watch_next_episode_in_android with 7. A negative
     * duration, as hideNextUp passes, uses the plain strings and hides nextUpProgress. Any type
     * other than EPISODE, and a null playable, is worded as a program.
     */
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

    /**
     * Stops the watch-next countdown by removing everything queued on countdownHandler, switches
     * the text to its plain form with -1, then fades closingInText to 0 and hides it with
     * hideCountdown when the fade ends.
     */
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

    /**
     * Target 1 adds the track to the playback host's command list and target 3 removes it; any
     * other value does nothing. playbackHost() creates a host without a switcher if
     * onActivityCreated has not made one yet.
     */
    fun sendCommand(command: PlayerCommand, target: Int) {
        try {
            when (target) {
                1 -> playbackHost().commands.add(command)
                3 -> playbackHost().commands.remove(command)
            }
        } catch (e: ArrayOutOfBoundsException) {
        }
    }

    /**
     * The same label goes to the overlay's titleView and to the activity's playerTitle.
     * hostListener must be a MainActivity or null, because the cast throws for any other host.
     */
    fun setTitleText(titleSource: TitleSource) {
        try {
            val titleView = overlayBinding().titleView
            titleView?.apply {
                val ctx = requireContext()
                setText(titleSource.getLabel(ctx))
            }
            (hostListener as MainActivity?)?.binding?.playerTitle?.text = titleSource.getLabel(requireContext())
        } catch (e: ArrayOutOfBoundsException) {
        }
    }

    /**
     * Hides both countdown views but leaves their alpha as it is; showCountdown sets the alpha
     * back to 1 when it shows the text again.
     */
    fun hideCountdown(): UnitResult {
        val controlViews = controlViews()
        controlViews.closingInText.visibility = View.GONE
        controlViews.closingInButton?.let { button ->
            button.visibility = View.GONE
        }
        return Unit
    }


    /**
     * Fills the watch-next sheet for playableToUse. Every call replaces the fragment in
     * flWatchNextRecommendations with a new RecommendationsFragment. That fragment gets whether
     * playableToUse is null, isSeeking, and the loaded content's related items, an empty list
     * until content has loaded. fullscreenPlayable is only read for a PROGRAM in FULLSCREEN, where
     * it supplies the title.
     */
    fun updatePlayableDetails(playableToUse: Playable?, fullscreenPlayable: Playable?, isSeeking: Boolean, openSheet: Boolean) {

        childFragmentManager.replaceFragment(RecommendationsFragment.newInstance(R.layout.fragment_related_content_bottom_sheet, playableToUse == null, isSeeking, currentContent().relatedItems), containerId = R.id.flWatchNextRecommendations)

        // The fullscreen overlay only shows in FULLSCREEN; every other status hides it.
        playerViews().fullscreenOverlay?.visibility = if (playerStatus() == PlayerStatus.FULLSCREEN) View.VISIBLE else View.GONE

        // Passing false for updatePlayLogo means the logo load is never skipped, even when the
        // same URL is already shown.
        updateChannelLogo(playableToUse, false)
        when (playableToUse?.type) {
            // A movie's metadata line lists the parsed year, the duration and the genres, each
            // only when present, with a separator after the last item too (setShowLastPipe(true)).
            // The rating icon only shows in FULLSCREEN.
            ItemType.MOVIE -> {
                playerViews().titleText?.text = playableToUse.filteredTitle
                (hostListener as MainActivity?)?.binding?.playerTitle?.text = playableToUse.filteredTitle
                playerViews().ratingIcon?.setImageResource(playableToUse.getRatingIcon())
                playerViews().ratingIcon?.visibility = if (playerStatus() == PlayerStatus.FULLSCREEN) View.VISIBLE else View.GONE
                playerViews().metadataText?.clear()
                playerViews().metadataText?.setSeparator(decodeString("", 99))
                playerViews().metadataText?.setShowLastPipe(true)
                playableToUse.getParsedYear()?.let { playerViews().metadataText?.add(it.toInt().toString()) }
                playableToUse.getDurationString(requireContext())?.let { playerViews().metadataText?.add(it) }
                playableToUse.getGenresList()?.let { playerViews().metadataText?.add(it.joinToString()) }

            }
            // A program's line is season, episode and title in that order. For example, season 2
            // and episode 5 give the season indicator followed by 2, the episode indicator
            // followed by 5, then the filtered title, with no separator after the last item.
            ItemType.PROGRAM -> {
                playerViews().ratingIcon?.visibility = View.GONE
                playerViews().metadataText?.clear()
                playerViews().metadataText?.setSeparator(decodeString("", 189))
                playerViews().metadataText?.setShowLastPipe(false)


                playableToUse.seasonNumber?.let { playerViews().metadataText?.add("${getString(R.string.gen_season_indicator)}$it") }
                playableToUse.episodeNumber?.let { playerViews().metadataText?.add("${getString(R.string.gen_episode_idicator)}$it") }
                playerViews().metadataText?.add(playableToUse.filteredTitle)

                // In FULLSCREEN the title is fullscreenPlayable's title, which is null when
                // callers pass null; in other statuses it repeats the metadata line just built.
                // The activity title then copies whatever was set.
                playerViews().titleText?.text = if (playerStatus() == PlayerStatus.FULLSCREEN) fullscreenPlayable?.filteredTitle else playerViews().metadataText?.text
                (hostListener as MainActivity?)?.binding?.playerTitle?.text = playerViews().titleText?.text
            }
            else -> {}
        }

        // A non-null playable restarts the countdown. Both circles are set to 0, then animated
        // from 10 down to 0 over 10000 ms, in step with countdownSeconds = 10 that startCountdown
        // ticks once a second. The activity's playerProgress must be a CircleProgressView or null,
        // or the cast fails.
        if (playableToUse != null) {
            val maxProgress = 10000L
            playerViews().countdownProgress?.setValue(0.0F)
            ((hostListener as MainActivity?)?.binding?.playerProgress as CircleProgressView?)?.setValue(0.0F)
            playerViews().countdownProgress?.setValueAnimated(10F, 0.0F, maxProgress)
            ((hostListener as MainActivity?)?.binding?.playerProgress as CircleProgressView?)?.setValueAnimated(10F, 0.0F, maxProgress)
            countdownSeconds = 10
            startCountdown()
        }

        // openSheet can only open the bottom sheet; false leaves its state unchanged.
        if (openSheet) bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Resets and disables the activity's time bar, then ties the bottom of the controls to the
     * bottom of flPlayer in clMain. Among ConstraintSet's side constants, 4 is BOTTOM, 6 is START
     * and 7 is END. Phones therefore only move the bottom edge, while tablets also align start and
     * end with the player. A missing activity or clMain skips the layout step.
     */
    fun pinControlsToPlayer() {
        timeBar()?.resetScrubbing()
        timeBar()?.isEnabled = false
        val hostActivity = activity
        if (hostActivity != null && !hostActivity.isTablet) {
            (activity?.findViewById<ConstraintLayout>(R.id.clMain))?.let {
                val constraintSet = ConstraintSet().also { set ->
                    set.clone(it)
                    set.clear(R.id.controls, 4)
                    set.connect(R.id.controls, 4, R.id.flPlayer, 4)
                }
                constraintSet.applyTo(it)
            }
        } else {
            (activity?.findViewById<ConstraintLayout>(R.id.clMain))?.let {
                val constraintSet = ConstraintSet().also { set ->
                    set.clone(it)
                    set.clear(R.id.controls, 4)
                    set.clear(R.id.controls, 6)
                    set.clear(R.id.controls, 7)
                    set.connect(R.id.controls, 4, R.id.flPlayer, 4)
                    set.connect(R.id.controls, 6, R.id.flPlayer, 6)
                    set.connect(R.id.controls, 7, R.id.flPlayer, 7)
                }
                constraintSet.applyTo(it)
            }
        }
    }

    /**
     * A visible overlayText is taken to mean the portrait player. With the keyboard up, the text
     * slides up by the play/pause button height; for example, a 48 px dimension gives translationY
     * -48. Without the keyboard it returns to 0. When overlayText is hidden or absent, nothing
     * moves.
     */
    fun updateControlsLayout(isKeyboardVisible: Boolean = false) {
        val controls = binding()

        val isPlayerPortrait = controls.overlayText?.let {
            it.visibility == View.VISIBLE
        } ?: false

        if (isPlayerPortrait) {
            val targetTranslationY = if (isKeyboardVisible) {
                val pxHeight = resources.getDimensionPixelSize(R.dimen.bnt_play_pause_height)
                -pxHeight.toFloat()
            } else 0.0f

            controls.overlayText?.animate()?.run {
                translationY(targetTranslationY)
            }?.setInterpolator(DecelerateInterpolator())?.start()
        }
    }

    /**
     * The playable that loadPlayable is waiting on, wrapped with true. clearPendingState sets it
     * back to null when a playable is selected or updated.
     */
    var playbackState: BundleArgument<Playable?>? = null

    /**
     * This doesn't actually remove the views from display, just changes their visibility.
     * The previous visibility of the tagged views is kept in their tag.
     */
    override fun hideControlViews() {
        // Four groups (controlsOverlay, topControls, bottomControls and seekControls) store their
        // old visibility in their tag before hiding, and the FULLSCREEN branch of
        // applyPlayerStatus puts those values back. A non-null tag on controlsOverlay marks the
        // groups as already hidden, so a second call does not overwrite the saved values with
        // GONE. The remaining views are only set to GONE, and that branch does not restore them
        // from tags.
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

        // The fullscreen and play buttons stay reachable in the hidden state for every play type
        // except LIVE.
        views.fullscreenButton.visibility = if (getPlayType() != (PlayType.LIVE)) View.VISIBLE else View.GONE

        views.playButton.visibility = if (getPlayType() != (PlayType.LIVE)) View.VISIBLE else View.GONE
    }

    /**
     * alpha is the fade amount, so each layer gets its complement: 0.25 leaves the layers at 0.75,
     * and 1 makes them fully transparent.
     */
    override fun applyFadeAlpha(alpha: Float) {
        val views = controlViews ?: return
        views.centerLayer?.alpha = (1 - alpha)
        views.overlayLayer.alpha = (1F - alpha)
        views.topLayer?.alpha = (1 - alpha)
        views.titleLayer?.alpha = (1 - alpha)
        views.seekLayer?.alpha = (1 - alpha)
        views.bottomLayer.alpha = (1 - alpha)
    }

    /**
     * Records the playable as pending and moves the sheets out of the way. Outside fullscreen, the
     * top sheet goes to state 4. In fullscreen, the bottom sheet's peek height becomes 0 before it
     * collapses, so the collapsed sheet takes no visible height.
     */
    override fun loadPlayable(playable: Playable) {
        playbackState = BundleArgument(true, playable)
        if (!isFullscreen) {
            topSheetBehavior.setState(4)
        } else {
            bottomSheetBehavior.peekHeight = 0
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }


    /**
     * Looks up the playable in channelList by callSign and stores its position in
     * currentChannelIndex. The index is -1 when the list is null or holds no match. The progress
     * bar is shown afterwards. setChannelIndex computes the same index with indexOfFirst.
     */
    fun showPlayable(playable: Playable) {
        val index = channelList?.withIndex()?.firstOrNull { it.value.callSign == playable.callSign }?.index ?: -1
        try{
            currentChannelIndex = index
        }catch (e: BasePlayerFragment.Exception){
        }
        // The debug line is only built when at least one Timber tree is planted.
        if (Timber.treeCount() > 0)
            Timber.d(ObfuscationHelper.decrypt("", -34) + currentChannelIndex)
        getContentViews()
            .progressBar
            .visibility = View.VISIBLE
    }

    /**
     * Applies the current status with no previous one, so the WINDOW branch treats it as not
     * coming from MINI or PIC_IN_PIC. It then hooks the scrub listener to the activity's time bar,
     * before the buttons and observers are wired below.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        applyPlayerStatus(this@PlayerFragmentMobile.getPlayerStatus(), null)
        bindTimeBar(getTimeBar())

        val playerViews = getPlayerViews()
        playerViews
            .apply {
                // The number passed to each PlayerClickListener selects the action it runs on this
                // fragment, and no two buttons share a number; the long-click listeners use their
                // own separate numbers.
                backButton?.setOnClickListener(PlayerClickListener(this@PlayerFragmentMobile, 3))

                castControlButton?.setOnClickListener(PlayerClickListener(this@PlayerFragmentMobile, 4))

                exitButton?.setOnClickListener(PlayerClickListener(this@PlayerFragmentMobile, 6))
                // The exit button's long press is only attached when ResizeMode.isEnabled() is
                // true at this point.
                if (ResizeMode.isEnabled())
                    exitButton?.setOnLongClickListener(PlayerLongClickListener(this@PlayerFragmentMobile, 0))

                toggleButton?.setOnClickListener(PlayerClickListener(this@PlayerFragmentMobile, 8))
                getOverlayViews().sponsoredButton?.setOnClickListener(PlayerClickListener(this@PlayerFragmentMobile, 2))
                listToggleButton?.setOnClickListener(PlayerClickListener(this@PlayerFragmentMobile, 7))
                // 10 s forward and back on a title, the next and previous channel on live
                nextButton?.setOnClickListener(PlayerInfoClickListener(this@PlayerFragmentMobile, 0))
                previousButton?.setOnClickListener(PlayerActionClickListener(this@PlayerFragmentMobile, 0))
                selectButton?.setOnClickListener(PlayerClickListener(this@PlayerFragmentMobile, 5))
                closeButton?.setOnClickListener(PlayerClickListener(this@PlayerFragmentMobile, 0))
                // Start over and Go live post the events BasePlayerFragment answers
                catchupButton?.setOnClickListener(StartoverClickListener.INSTANCE)
                goLiveButton?.setOnClickListener(TuneToLiveClickListener.INSTANCE)
                controlsBinding?.btnStartover?.setOnClickListener(StartoverClickListener.INSTANCE)
                controlsBinding?.btnTuneToLive?.setOnClickListener(TuneToLiveClickListener.INSTANCE)

                // Registers the media route button with the cast framework
                val appContext = requireContext().applicationContext
                // mediaRouteButton must exist in the layout; the !! throws otherwise.
                val routeButton = mediaRouteButton!!
                CastButtonFactory.setUpMediaRouteButton(appContext, routeButton)

                (timeBarView as? PreviewPlayableTimeBar)?.setPreviewLoader(this@PlayerFragmentMobile)
                (getTimeBar() as? PreviewPlayableTimeBar)?.setPreviewLoader(this@PlayerFragmentMobile)

                // The play-type and playable LiveData observers are bound to viewLifecycleOwner,
                // so they stop with the view and are added again for each new view.
                contentViewModel.getPlayTypeLiveData().observe(viewLifecycleOwner, PlayerObserver(this@PlayerFragmentMobile, 1))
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
            // The host is rebuilt with the overlay's view switcher on every activity creation,
            // replacing any switcher-less host that playbackHost() made earlier.
            playbackHost =
                PlaybackHost(
                    requireContext(),
                    getOverlayViews().viewSwitcher
                )
        }

        contentViewModel.getPlayableLiveData().observe(
            viewLifecycleOwner, PlayerObserver(this@PlayerFragmentMobile, 0)
        )

        this@PlayerFragmentMobile.getBinding().apply {
            // Cast playable info and the device name are observed for the view's lifetime. Both
            // observers get the fragment and the ControlViews, in opposite argument order.
            castController.playableInfo.observe(
                viewLifecycleOwner,
                PlayerEventObserver(
                    this@PlayerFragmentMobile,
                    this
                ))
            castController.deviceName.observe(
                viewLifecycleOwner, PlayerEventObserver(
                    this,
                    this@PlayerFragmentMobile
                ))

            try {
                // The pinch-to-zoom hint is only considered in FULLSCREEN, and only while the
                // preference read here is false.
                if (this@PlayerFragmentMobile.getPlayerStatus() == PlayerStatus.FULLSCREEN && !CoroutineUtils.getPrefBoolean(ObfuscationHelper.decrypt("", 28), false)) {
                    // True on 16:9 and 9:16 screens
                    val isStandardAspect = try {
                        // The ratio comes from the real display size. 1920 x 1080 gives 1.7778,
                        // which is within 0.00001 of 16/9, so ResizeMode.onStandardAspectRatio()
                        // runs. 2400 x 1080 gives 2.22 and inflates the hint instead. With no
                        // display the point stays 0 x 0, the ratio is NaN, both tests fail, and
                        // the hint is shown.
                        val point = Point()
                        ViewCompat.getDisplay(this@PlayerFragmentMobile.requireView())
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
                                // The inflated hint shows the animated pinch icon and gets
                                // OverlayClickListener kind 2 as its click handler.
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

        // LayoutTransition types 0 and 1 are CHANGE_APPEARING and CHANGE_DISAPPEARING. Siblings in
        // controlsContainer therefore no longer animate when a control appears or disappears,
        // while the other transition types stay on.
        playerViews.controlsContainer.layoutTransition?.disableTransitionType(0)
        playerViews.controlsContainer.layoutTransition?.disableTransitionType(1)
    }


    /**
     * SheetContent holding the cast poster and device text; created in onViewCreated and cleared
     * in onDestroyView.
     */
    var binding2: SheetContent? = null
    /**
     * Kept so that onDestroyView can remove exactly the callback onViewCreated added.
     */
    private var bottomSheetStateCallback: BottomSheetStateCallback? = null

    // Posted with a delay after the controls have been updated for a play type
    val lazyStateSource: Runnable by lazy {
        Runnable { timeBar()?.invalidate() }
    }

    /**
     * Releases the activity's preview time bar and detaches the sheet callbacks before
     * super.onDestroyView, then drops the bindings so the next view binds fresh ones. The cast to
     * PreviewPlayableTimeBar is non-nullable, so a host that is not MainActivity, or a missing
     * bar, throws here.
     */
    override fun onDestroyView() {
        val previewTimeBar = (playerHost as MainActivity?)?.getTimeBar() as PreviewPlayableTimeBar
        previewTimeBar.release()
        topSheetBehavior.callback = null
        // Drops every callback registered on the bottom sheet
        Log.w("", "")
        // Only the callback from onViewCreated is removed; if onViewCreated never ran, the field
        // is null and nothing is removed.
        bottomSheetStateCallback?.let { bottomSheetBehavior.removeBottomSheetCallback(it) }
        super.onDestroyView()
        binding2 = null
        _binding2 = null
        // With _playerViews null, the next playerViews() call binds from the new view instead of
        // the destroyed one.
        _playerViews = null
    }

    /**
     * EventBus delivers OverridePlayerTrackEvent here while the fragment is registered. A language
     * track relabels the title. A video track becomes a playback-host command, with the event's
     * trackType as the target (1 adds, 3 removes). Any other track type is ignored.
     */
    @Subscribe
    fun onOverridePlayerTrackEvent(event: OverridePlayerTrackEvent) {
        when (val newTrack = event.newTrack) {
            is TextTrack -> setTitleText(newTrack)
            is MediaTrack -> sendCommand(newTrack, event.trackType)
        }
    }

    /**
     * Each start reapplies the current playable through onPlayableSelected, from a coroutine on
     * lifecycleScope; with no current playable, nothing runs.
     */
    override fun onStart() {
        super.onStart()
        lifecycleScope.launch {
            currentPlayable()?.let { onPlayableSelected(it) }
        }
    }

    /**
     * Removes all queued callbacks from the SeekAccumulator's handler and from this fragment's
     * handler, so delayed seeks and the lazyStateSource invalidate do not run while stopped.
     * Reading viewModel creates the SeekAccumulator if nothing has used it yet.
     */
    override fun onStop() {
        super.onStop()
        viewModel.handler.removeCallbacksAndMessages(null)
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * ControlViews is bound first because controlViews() and controlsBinding below read it.
     * requireViewById throws if imgCastPoster or txtCastingToDevice is missing from the layout.
     */
    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        _binding2 = ControlViews.bind(view)
        logoSwitcher = LogoSwitcher(requireContext(), playerViews().viewSwitcher)

        binding2 = SheetContent(
            view,
            ViewCompat.requireViewById<View>(view, R.id.imgCastPoster) as ImageView?,
            ViewCompat.requireViewById<View>(view, R.id.txtCastingToDevice) as TextView?,
            1
        )

        val views = playerViews()
        // The top sheet's behavior is taken from the layout parameters of its CoordinatorLayout child
        val layoutParams = views.topSheet.layoutParams
        // The top sheet must sit directly in a CoordinatorLayout and carry a TopSheetBehavior.
        // Otherwise require throws IllegalArgumentException, before topSheetBehavior is assigned.
        require(layoutParams is CoordinatorLayout.LayoutParams) { ObfuscationHelper.decode("", 3) }
        val behavior = layoutParams.behavior
        require(behavior is TopSheetBehavior<*>) { ObfuscationHelper.decode("", 2585) }
        topSheetBehavior = behavior

        // controlsBinding must be non-null here; onDestroyView sets this callback back to null.
        topSheetBehavior.callback = SheetSlideCallback(controlsBinding!!, this)

        val controls = controlViews()
        // BottomSheetBehavior.from throws if the sheet's params are not CoordinatorLayout params
        // or carry no BottomSheetBehavior; the view must also be a FrameLayout for the cast to
        // succeed.
        bottomSheetBehavior = BottomSheetBehavior.from(controls.bottomSheet as FrameLayout)
        bottomSheetStateCallback = BottomSheetStateCallback(this, controls)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetStateCallback!!)
    }

    /**
     * Sets the catch-up, timeshift, go-live and transport buttons per play type, then applies the
     * rules shared by all types. A null type skips the per-type branch but still runs the shared
     * part, where null counts as neither LIVE, OFFLINE nor TIMESHIFT.
     */
    fun updatePlayTypeControls(type: PlayType?) {
        val views = playerViews()
        when (type) {
            null -> {}
            PlayType.LIVE -> {
                // For LIVE, the EPG item on air is used when channelExtensions has one, and the
                // playable itself otherwise; catch-up only shows for that item in FULLSCREEN.
                val channelExtensions = currentPlayable()?.channelExtensions
                val epgItem = channelExtensions?.currentEpgItem ?: currentPlayable()
                views.catchupButton?.visibility =
                    if (epgItem != null && epgItem.availableForCatchup && getPlayerStatus() == PlayerStatus.FULLSCREEN) View.VISIBLE else View.GONE
                val channel = channelExtensions?.channel ?: currentPlayable()?.channel
                // Timeshift needs at least one hour on the channel. A channel with 0 or no
                // timeshiftHours hides the button, as does any status other than FULLSCREEN.
                views.timeshiftButton?.visibility =
                    if ((channel?.timeshiftHours ?: 0) >= 1 && getPlayerStatus() == PlayerStatus.FULLSCREEN) View.VISIBLE else View.GONE
                views.goLiveButton?.visibility = View.GONE
                views.bindTransportButtons(false)
            }
            PlayType.TIMESHIFT, PlayType.OFFLINE -> {
                views.catchupButton?.visibility = View.GONE
                views.timeshiftButton?.visibility = View.GONE
                // Go live shows in FULLSCREEN for TIMESHIFT always, and for OFFLINE only when the
                // playable is current.
                views.goLiveButton?.let { goLiveButton ->
                    val playable = currentPlayable()
                    goLiveButton.visibility =
                        if ((playable?.isCurrent() == true || type == PlayType.TIMESHIFT) && getPlayerStatus() == PlayerStatus.FULLSCREEN) View.VISIBLE else View.GONE
                }
                views.bindTransportButtons(true)
            }
            else -> {
                views.catchupButton?.visibility = View.GONE
                views.timeshiftButton?.visibility = View.GONE
                views.goLiveButton?.visibility = View.GONE
                views.bindTransportButtons(true)
            }
        }

        // Non-live types shift the centre controls up and enable the time bar outside MINI.
        // OFFLINE hides the cast button. The extra controls need FULLSCREEN and a type other than
        // TIMESHIFT.
        animateControlsShift(type != PlayType.LIVE)
        views.castButton?.visibility = if (type != PlayType.OFFLINE) View.VISIBLE else View.GONE
        timeBar()?.isEnabled = type != PlayType.LIVE && getPlayerStatus() != PlayerStatus.MINI
        (playerHost as MainActivity?)?.binding?.replayIndicator?.visibility =
            if (type != PlayType.LIVE) View.VISIBLE else View.GONE
        views.replayControls?.visibility = if (type != PlayType.LIVE) View.VISIBLE else View.GONE
        views.extraControls?.visibility =
            if (type != PlayType.TIMESHIFT && getPlayerStatus() == PlayerStatus.FULLSCREEN) View.VISIBLE else View.GONE

        // One second later the time bar is invalidated through lazyStateSource; onStop removes
        // this post if it is still pending.
        ViewUtils.postDelayed(handler, lazyStateSource, 1000L)
    }

    // Switches the top sheet between state 4 and state 3
    fun toggleTopSheet() {
        // Any state other than 4, including 3 and intermediate states, moves to 4.
        topSheetBehavior.setState(if (topSheetBehavior.state == 4) 3 else 4)
    }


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

        // Without showGlobalError, the buffering overlay follows the flag (outside MINI, unless
        // isActive holds) and the activity's start-buffering circle follows the flag alone. With
        // showGlobalError, the circle copies whatever visibility the overlay already has, and the
        // overlay itself is left unchanged.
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

        // The provider message needs a status other than MINI and PIC_IN_PIC, and a playable that
        // is not a movie.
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
        // The current-time label is the only view that also needs fullscreenActive, and it shows
        // only for movies in FULLSCREEN.
        views.lblCurrentTime.isVisible = hideUnlessSelected
                && playerStatus == PlayerStatus.FULLSCREEN
                && currentPlayable?.type == ItemType.MOVIE
                && fullscreenActive
        views.btnControlLockOrientation?.isVisible = hideUnlessSelected && playerStatus == PlayerStatus.FULLSCREEN
        hostActivity?.let { (it as MainActivity).binding.viewTvGuideButtonSeparator }?.isVisible =
            hideUnlessSelected && currentPlayable?.type != ItemType.MOVIE

        // The activity's time bar works the other way round: it shows when the flag is false and
        // the status is not FULLSCREEN. setControlsVisible resets its position to 0 when hiding
        // it.
        setControlsVisible(!hideUnlessSelected && playerStatus != PlayerStatus.FULLSCREEN)

        // Constraints are only changed when the flag is true, and the layout then depends on the
        // status.
        if (hideUnlessSelected) {
            controlViews.let { controlViews ->
                when {
                    // In FULLSCREEN, the play-next button sits at the left of containerLeft,
                    // between the countdown's top and the metadata's bottom, with its end
                    // constraint cleared. The program name runs from the button's end to the
                    // channel logo's start.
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
                        // The end-time text is start-aligned in WINDOW and centred when isActive
                        // holds or in PIC_IN_PIC; both texts use the small watch-next font.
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

    /**
     * Assigned in onViewCreated; updateChannelLogo reads it, so that method must not run before
     * then.
     */
    lateinit var logoSwitcher: LogoSwitcher

    /**
     * Loads the watch-next logo through logoSwitcher, then the control bar's channel logo. With
     * updatePlayLogo true, a playable whose logo URL equals the one already shown is skipped; with
     * false, the load always runs. A null URL clears the switcher's current image instead of
     * loading one.
     */
    fun updateChannelLogo(playable: Playable?, updatePlayLogo: Boolean) {
        val mControl = controlViews()
        logoSwitcher.state = Pair(getPlayerStatus(), updatePlayLogo)
        val logoUrl = logoSwitcher.logoUrl(playable)
        val sameChannel = logoUrl == logoSwitcher.logoUrl(logoSwitcher.shownPlayable)
        // Skip when the same logo is already shown and the state's flag is set
        if (!(sameChannel && logoSwitcher.state?.second == true)) {
            if (logoUrl == null) {
                // No logo: clear the image currently shown
                val photoView = logoSwitcher.switcher.currentView as ImageView
                Glide.with(logoSwitcher.context).clear(photoView)
            } else {
                // Mask choice: the switcher's maskResource wins when it is set. Otherwise
                // FULLSCREEN uses the EPG mask for programs and the watch-next mask for other
                // types, and any other status uses no mask.
                val mImageResource = logoSwitcher.maskResource ?: if (logoSwitcher.state?.first == PlayerStatus.FULLSCREEN) {
                    if (playable?.type == ItemType.PROGRAM) R.drawable.epgnextmaskmobile else R.drawable.mask_watch_next
                } else null
                if (logoSwitcher.switcher.measuredWidth == 0) {
                    logoSwitcher.switcher.measuredHeight
                }
                // The load is posted to the switcher's message queue, so it runs after the current
                // call returns, with the chosen mask and playable.
                logoSwitcher.switcher.post(LogoLoadTask(logoSwitcher, logoUrl, mImageResource, playable, 2))
            }
            // shownPlayable only changes when a load or clear was started, so the next comparison
            // is against the logo last requested.
            logoSwitcher.shownPlayable = playable
        }
        /* Handle Different logos */
        playable?.channel?.logos?.wideOrSquare?.let {
            with (mControl.channelLogo) {
                loadUrl(it)
            }
        }
        // channelLogo shows only in FULLSCREEN and when the current playable is not a movie,
        // whatever playable was passed in.
        mControl.channelLogo.run {
            // Remove if VOD
            isVisible = (getPlayerStatus() == PlayerStatus.FULLSCREEN && currentPlayable()?.type != ItemType.MOVIE)
        }
    }

    /**
     * Drops the pending playable, then refreshes control visibility when a playable is given, or
     * expands the bottom sheet when it is null. The screen is kept on, and playerView only shows
     * in FULLSCREEN. Details are refreshed with no fullscreen playable, so a PROGRAM in FULLSCREEN
     * gets a null title.
     */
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
    /**
     * Shows a chooser popup (the quality list) above [view]; the controller stays on screen while
     * it is open and gets its timeout back when it closes.
     */
    fun setupPlayerView(view: View, popup: player.ui.AnchoredPopup) {
        popup.setOnDismissListener { controlViews().playerView.setControllerShowTimeoutMs(controllerTimeoutMs) }
        controlViews().playerView.setControllerShowTimeoutMs(0)
        popup.showAbove(view)
    }

    /**
     * Attaches PopupListener kind 0 and moves the six controls, skipping null ones, into
     * controlsLayout in order. It then keeps the controller up with a zero timeout and shows the
     * popup at the view.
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

    /**
     * The same steps as onPlayableSelected for a known playable, except that updatedPlayable
     * supplies the FULLSCREEN program title and a null playable does not expand the bottom sheet.
     */
    override fun onPlayableUpdated(playable: Playable?, updatedPlayable: Playable?) {
        clearPendingState()
        updateControlsVisibility(true, false)
        setStatusFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        controlViews().playerView.apply {
            visibility = if (getPlayerStatus() == PlayerStatus.FULLSCREEN) View.VISIBLE else View.GONE
        }
        updatePlayableDetails(playable, updatedPlayable, false, false)
    }

    /**
     * Applies a player status to the controller, the cast indicator and the layout; a null status
     * returns at once. previousStatus only matters in WINDOW: coming from MINI or PIC_IN_PIC, or
     * playing LIVE, syncs the time bar instead of leaving cast mode.
     */
    fun applyPlayerStatus(
        currentStatus: PlayerStatus?,
        previousStatus: PlayerStatus?
    ) {
        currentStatus ?: return

        try {
            // The controller is only used outside MINI and PIC_IN_PIC. The null check avoids
            // reading _binding2 through !! before the view exists.
            if (playerBindingOrNull != null) {
                playerBinding().playerView.useController =
                    currentStatus != PlayerStatus.MINI && currentStatus != PlayerStatus.PIC_IN_PIC
            }
        } catch (ignored: BasePlayerFragment.Exception) {
        }

        val fragmentActivity = activity
        val asPopUp = fragmentActivity != null && !ObfuscationHelper.hasPip(fragmentActivity)

        if (asPopUp) {
            val binding = getBinding()
            val activityRootView = hostActivity?.let { (it as MainActivity).binding.flActivityRoot }

            // For every status, the indicator first follows castController.isConnected(), before
            // the branch below saves or restores it.
            binding.tvCastIndicator?.isVisible = castController.isConnected()

            // For MINI, the indicator's visibility is saved in its tag once and copied to the
            // activity root, then the indicator is hidden; the activity title gets 1 line when the
            // root is visible and 2 lines when it is not. Other non-window statuses hide the root.
            // Returning to WINDOW or FULLSCREEN with a saved tag restores the indicator, clears
            // the tag and hides the root.
            if (currentStatus != PlayerStatus.WINDOW && currentStatus != PlayerStatus.FULLSCREEN) {
                if (currentStatus == PlayerStatus.MINI) {
                    // The cast indicator's visibility is kept in its tag and handed over to the activity root
                    if ((binding.tvCastIndicator?.tag as? Int) == null) {
                        binding.tvCastIndicator?.let { it.tag = it.visibility }
                    }

                    activityRootView?.visibility = binding.tvCastIndicator?.tag as Int

                    binding.tvCastIndicator.tag = activityRootView?.visibility

                    hostActivity?.let { (it as MainActivity).binding.tvActivityTitle }?.maxLines =
                        if (activityRootView?.isVisible == true) 1 else 2

                    binding.tvCastIndicator.isVisible = false
                } else {
                    activityRootView?.isVisible = false
                }
            } else if ((binding.tvCastIndicator?.tag as? Int) != null) {
                // Restores the cast indicator's visibility saved in its tag
                binding.tvCastIndicator.visibility = binding.tvCastIndicator.tag as Int
                binding.tvCastIndicator.tag = null
                activityRootView?.isVisible = false
            }
        }

        when (currentStatus) {
            // WINDOW hides the controls, shows the fullscreen icon and pins the bottom of the
            // controls to the top of flVideoRecommendations in clMain.
            PlayerStatus.WINDOW -> {
                if (Logger2.treeCount() > 0) {
                    Logger2.log(null as Throwable?, ObfuscationHelper.decode(3, ""))
                }

                hideControlViews()

                playerViews().ivFullScreen?.setImageResource(R.drawable.ic_fullscreen)

                // For example, VOD coming from FULLSCREEN leaves cast mode, while LIVE, or any
                // type coming from MINI, only syncs the bar.
                if (playType() != PlayType.LIVE && previousStatus != PlayerStatus.MINI && previousStatus != PlayerStatus.PIC_IN_PIC) {
                    timeBar()?.exitCastMode()
                } else {
                    timeBar()?.syncState()
                }

                // The bar stays disabled for LIVE.
                timeBar()?.setEnabled(playType() != PlayType.LIVE)

                activity?.run {
                    val constraintLayout = findViewById<ConstraintLayout>(R.id.clMain)
                    constraintLayout?.let {
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(it)
                        constraintSet.connect(R.id.controls, ConstraintSet.BOTTOM, R.id.flVideoRecommendations, ConstraintSet.TOP)
                        constraintSet.applyTo(it)
                    }
                }
            }
            PlayerStatus.FULLSCREEN -> {
                if (Logger2.treeCount() > 0) {
                    Logger2.log(null as Throwable?, ObfuscationHelper.decode(5, ""))
                }

                playerViews().run {
                    // Visibilities saved in the view tags are restored
                    if ((controlsOverlay?.tag as? Int) != null) {
                        controlsOverlay.visibility = controlsOverlay.tag as Int

                        topControls?.let { it.visibility = it.tag as Int }
                        bottomControls?.let { it.visibility = it.tag as Int }
                        seekControls?.let { it.visibility = it.tag as Int }

                        controlsOverlay.tag = null
                        topControls.tag = null
                        bottomControls.tag = null
                        seekControls.tag = null

                        ivExit?.isVisible = true

                        tvEndTime?.isVisible = playType() != PlayType.TIMESHIFT

                        // The double negation shows start-over for LIVE, CATCHUP, STARTOVER and
                        // TIMESHIFT only.
                        ivStartOver.isVisible = !(playType() != PlayType.LIVE && playType() != PlayType.CATCHUP &&
                                playType() != PlayType.STARTOVER && playType() != PlayType.TIMESHIFT)

                        tvRecommendedFor.isVisible = true

                        // The title shows only for types other than TIMESHIFT, CATCHUP, STARTOVER,
                        // LIVE and TRAILER, and not for movies; a playable lookup that throws
                        // counts as not a movie.
                        tvTitle.isVisible = playType() != PlayType.TIMESHIFT && playType() != PlayType.CATCHUP &&
                                playType() != PlayType.STARTOVER && playType() != PlayType.LIVE &&
                                (try {
                                    currentPlayable()?.type
                                } catch (e: BasePlayerFragment.Exception) {
                                    null
                                }) != ItemType.MOVIE && playType() != PlayType.TRAILER

                        // Catch-up never shows for TIMESHIFT or VOD. It shows for LIVE when the
                        // EPG item on air allows catch-up, and for CATCHUP and STARTOVER when the
                        // playable allows it. Every other type hides it.
                        ivCatchup.isVisible = when {
                            playType() == PlayType.TIMESHIFT || playType() == PlayType.VOD -> false
                            playType() == PlayType.LIVE &&
                                    currentPlayable()?.channelExtensions?.currentEpgItem?.availableForCatchup == true -> true
                            playType() == PlayType.CATCHUP || playType() == PlayType.STARTOVER ->
                                currentPlayable()?.availableForCatchup == true
                            else -> false
                        }

                        // The live label needs LIVE, CATCHUP or STARTOVER, with the EPG item on
                        // air marked as a live event or a premiere.
                        ivLiveLabel.isVisible = (playType() == PlayType.LIVE && (currentPlayable()?.channelExtensions?.currentEpgItem?.isLiveEvent == true ||
                                currentPlayable()?.channelExtensions?.currentEpgItem?.isPremiere == true)) ||
                                ((playType() == PlayType.CATCHUP || playType() == PlayType.STARTOVER) && (currentPlayable()?.channelExtensions?.currentEpgItem?.isLiveEvent == true ||
                                        currentPlayable()?.channelExtensions?.currentEpgItem?.isPremiere == true))

                        ivVodAvailable.isVisible = true
                        ivCloseCaption.isVisible = true
                        viewBottomGradient.isVisible = true
                        ivSettings.isVisible = true
                    }
                }

                // The play-type buttons are recomputed for the current type, and the icon switches
                // to minimize.
                updatePlayTypeControls(playType())
                playerViews().ivFullScreen?.setImageResource(R.drawable.ic_minimize)
            }
            PlayerStatus.MINI -> {
                if (Logger2.treeCount() > 0) {
                    Logger2.log(null as Throwable?, ObfuscationHelper.decode(6, ""))
                }
                // MINI hides the controls (saving their tags) and resets the overlay text
                // position; PIC_IN_PIC only resets that position.
                hideControlViews()
                updateControlsLayout()
            }
            PlayerStatus.PIC_IN_PIC -> {
                updateControlsLayout()
            }
        }
    }

    private var _binding2: ControlViews? = null
    /**
     * Non-null only between onViewCreated and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    val binding: ControlViews get() = _binding2!!

    fun setControlsVisible(visible: Boolean) {
        bar?.visibility = if (visible) View.VISIBLE else View.GONE
        // Hiding also moves the bar's position back to 0.
        if (!visible) bar?.setPosition(0L)
    }

    override fun onControlsVisibilityChanged(visible: Boolean) {
        // Visible controls lift the subtitles by 60% of the bottom shadow height; for example, 40
        // px gives -24 px. Hidden controls put them back at 0. The bottom sheet shows only with
        // visible controls, a non-live type and a status other than MINI.
        val translationY = if (visible) -resources.getDimension(R.dimen.bottom_shadow_height) * .6F else 0F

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

    /**
     * Created on first access. onStop reads it through viewModel, so it is created there if
     * nothing used it earlier.
     */
    val lazyPlayerState = lazy { SeekAccumulator(this) }

    val viewModel: SeekAccumulator get() = lazyPlayerState.value

    /**
     * Only acts in FULLSCREEN; in any other status it clears isFullscreenActive and returns. In
     * FULLSCREEN it hides the system bars and keeps the screen on (128 is FLAG_KEEP_SCREEN_ON). It
     * then shows the tabs and exit, sets controlsMode to 10, refreshes the play-type controls and
     * opens the watch-next sheet with no playable and isSeeking true.
     */
    override fun showFullscreenControls() {
        val views = controls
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

    /**
     * Reads and writes go through PlayerStatusDelegate, with this property's reference as the key.
     */
    var playerStatus: PlayerStatus
        get() = playerStatusDelegate.getValue(::playerStatus) as PlayerStatus
        set(value) { playerStatusDelegate.setValue(::playerStatus, value) }

    /**
     * Kept apart from fullscreenActive; showFullscreenControls clears it when the status is not
     * FULLSCREEN.
     */
    @set:JvmName("setFullscreenFlag") // fullscreenActive already has setFullscreenActive
    var isFullscreenActive = false

    override fun attachListeners() {
        // Each call adds another MobilePlayerListener; when there is no ExoPlayer, nothing is
        // added.
        videoPlayer.exoPlayer?.addListener(MobilePlayerListener(this))
    }

    // ---- The screen's views: bound from the fragment's view (R.layout.fragment_player_new) ----
    private var _playerViews: PlayerViews? = null

    /** The screen's views, bound on first use after the view is created. */
    fun playerViews(): PlayerViews = _playerViews ?: PlayerViews.bind(requireView()).also { _playerViews = it }
    /**
     * All of these return the same cached PlayerViews.
     */
    fun getPlayerViews(): PlayerViews = playerViews()
    fun getOverlayViews(): PlayerViews = playerViews()
    fun overlayBinding(): PlayerViews = playerViews()
    fun overlayHolder(): PlayerViews = playerViews()
    fun getContentViews(): PlayerViews = playerViews()
    /**
     * All of these read _binding2 through binding and throw once the view is destroyed;
     * playerBindingOrNull is the only one that returns null instead.
     */
    fun controlViews(): ControlViews = binding
    val controlViews: ControlViews get() = binding
    val controls: ControlViews get() = binding
    fun binding(): ControlViews = binding
    fun playerBinding(): ControlViews = binding
    val playerBindingOrNull: ControlViews? get() = _binding2

    // ---- The host and the screen's state ----
    val hostListener: BasePlayerFragment.PlayerHost? get() = hostActivity
    val playerHost: BasePlayerFragment.PlayerHost? get() = hostActivity
    /**
     * requireView throws when the fragment has no view.
     */
    val rootView: View get() = requireView()
    /**
     * The watch-next countdown runs on BasePlayerFragment's countdownHandler, so hideNextUp stops
     * it by clearing this handler.
     */
    val nextUpHandler: Handler get() = countdownHandler
    val controlsTimeoutMs: Int get() = controllerTimeoutMs
    /**
     * showControls only rebuilds the player layout while this is true, and resets it to false.
     */
    var pendingLayout = false
    var fullscreen = false

    /** The watch-next countdown's seconds, as BasePlayerFragment counts them down. */
    var countdownSeconds: Int
        get() = watchNextCountdown
        set(value) { watchNextCountdown = value }

    /** Starts the watch-next countdown from countdownSeconds, one tick a second. */
    fun startCountdown() = tickWatchNextCountdown()

    /** The playback host, made on first use when the view has not made one yet. */
    fun playbackHost(): PlaybackHost = playbackHost ?: PlaybackHost(requireContext(), null).also { playbackHost = it }

    // ---- BasePlayerFragment's hooks ----
    override fun onSetup() {
        // Initial setup sets the buttons for the current play type.
        updatePlayTypeControls(playType())
    }

    /**
     * The buttons are set for the new type first, then the playable's details and visibilities are
     * refreshed.
     */
    override fun onPlayStarted(playable: Playable?, type: PlayType?) {
        updatePlayTypeControls(type)
        onPlayableSelected(playable)
    }

    override fun onPlayerReleased() {
        hideCountdown()
    }

    override fun onLayoutReady(initial: Boolean) {
        onControlsVisibilityChanged(initial)
    }

    /**
     * Fullscreen is only allowed when the status is already FULLSCREEN.
     */
    override fun isFullscreenAllowed(): Boolean = playerStatus == PlayerStatus.FULLSCREEN

    // The item found to follow is shown in the watch-next sheet (the next one when given, else the item itself).
    override fun onNextItemReady(playable: Playable?, nextPlayable: Playable?) {
        // nextPlayable wins when it is present, and the current playable supplies the FULLSCREEN
        // program title.
        updatePlayableDetails(nextPlayable ?: playable, currentPlayable, false, false)
    }

    override fun onNextProgramReady(playable: Playable?, nextPlayable: Playable?) {
        // Unlike onNextItemReady, a null nextPlayable is passed through as null. That clears the
        // watch-next logo and skips the titles and the countdown.
        updatePlayableDetails(nextPlayable, playable, false, false)
    }

    override fun showClosingCountdown(playable: Playable?, seconds: Int) {
        // The playable is not used; only the seconds reach showCountdown.
        showCountdown(seconds)
    }

    override fun showWatchNextCountdown(seconds: Int) {
        // Each tick rewrites the next-up text with the seconds left, worded for the current
        // playable.
        showNextUpText(currentPlayable, seconds)
    }

    // With nothing to follow, the player closes.
    override fun onCountdownFinished() {
        // Hides the countdown before asking MainActivity to close the player; with another host
        // type, the close is skipped.
        hideCountdown()
        (activity as? MainActivity)?.closePlayer(true)
    }

    override fun onPlaybackRequested() {
        // A playback request stops the watch-next countdown and fades out the closing text.
        hideNextUp()
    }

    // The next channel's logo is fetched ahead, so a zap to it shows the logo at once.
    override fun onAdjacentChannel(playable: Playable) {
        // A playable without a wide or square logo returns without loading; Glide's preload fills
        // its cache without a target view.
        val logoUrl = playable.logos?.wideOrSquare ?: return
        Glide.with(this).load(logoUrl).preload()
    }

    // As a channel tapped in the TV guide: the main screen plays it and asks the middleware for its stream.
    override fun onChannelSelected(playable: Playable, setType: Boolean) {
        // The channel index is stored and the progress bar shown before the LIVE play event is
        // posted on the default EventBus.
        showPlayable(playable)
        EventBus.getDefault().post(PlayPlayableEvent(playable, 0, PlayType.LIVE, 2))
    }

    // The episodes' sheet: Series opens the playable's details, Live plays the channel it is on (if any).
    override fun onSeriesPicked(playable: Playable) {
        (activity as? MainActivity)?.showPlayableDetails(playable)
    }

    override fun onLiveChannelPicked(playable: Playable) {
        // A playable without a channel does nothing.
        playable.channel?.let { onChannelSelected(it, true) }
    }

    // ---- The activity's time bar ----
    fun getTimeBar(): View? = (hostActivity as? MainActivity)?.getTimeBar()
    /**
     * Null when the host is not MainActivity or its bar is not a PreviewPlayableTimeBar.
     */
    fun timeBar(): PreviewPlayableTimeBar? = getTimeBar() as? PreviewPlayableTimeBar
    val bar: PreviewPlayableTimeBar? get() = timeBar()

    /** Hooks the scrub listener to the bar, as the fragment's own bar gets it. */
    fun bindTimeBar(timeBar: View?) = setupScrubListener(timeBar as? PlayableTimeBar)

    /** The video view (its subtitles move with the controls). */
    val player: MyPlayerView get() = rootBinding!!.playerView

    // ---- Window, sheets and layout ----
    var controlsMode = 0

    /** Turns window flags on (the default) or off. */
    fun setStatusFlags(flags: Int, enabled: Boolean = true) {
        // Without an activity, the flags are left unchanged.
        val window = activity?.window ?: return
        if (enabled) window.addFlags(flags) else window.clearFlags(flags)
    }

    fun setWindowFlags(flags: Int) = setStatusFlags(flags, true)

    /** Fullscreen hides the system bars; they come back on a swipe. */
    @Suppress("DEPRECATION")
    fun prepareFullscreen() {
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /** Brings the controls in line with the play type being played. */
    fun refreshControls() {
        updatePlayTypeControls(playType())
    }

    /** The pending playable that loadPlayable left is dropped once a playable is shown. */
    fun clearPendingState() {
        // Called at the start of onPlayableSelected and onPlayableUpdated.
        playbackState = null
    }

    /** Moves the views, in order, into the layout (out of their current parents). */
    fun attachViews(views: List<View?>, layout: ViewGroup?) {
        // A null layout returns with nothing moved, and null entries are skipped. Each view leaves
        // its parent first, because addView throws IllegalStateException for a view that already
        // has one.
        layout ?: return
        for (view in views.filterNotNull()) {
            (view.parent as? ViewGroup)?.removeView(view)
            layout.addView(view)
        }
    }

    /** Before the info sheet opens, the controls' other views are hidden; InfoFragment.dismiss restores them. */
    fun animateControls(visibleViews: List<View>, container: ConstraintLayout?) = hideOtherViews(visibleViews, container)

    /** Outside live, the centre controls move up by half the bottom shadow, making room for the time bar. */
    fun animateControlsShift(shifted: Boolean) {
        // The centre layer moves up by half the bottom shadow height (for example, 40 px gives -20
        // px) and back to 0 when not shifted; nothing happens while _binding2 is null.
        val shift = if (shifted) -resources.getDimension(R.dimen.bottom_shadow_height) / 2 else 0f
        _binding2?.centerLayer?.animate()?.translationY(shift)?.start()
    }

    /** The player content loaded for what plays (null until loaded). */
    fun currentContent(): PlayerContent? =
        (contentViewModel.playerContentLiveData.value as? Resource.Success<*>)?.data as? PlayerContent

    /** Fades the views in (the seek total and the bars around it), made visible first. */
    fun animateViews(views: List<View?>, container: ViewGroup?) {
        // Each non-null view is made visible before its alpha animates to 1, so a view at alpha 0
        // fades in instead of appearing at once.
        for (view in views.filterNotNull()) {
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).start()
        }
    }

    /** The bottom sheet, shown or hidden with the controls. */
    val sheet: View? get() = _binding2?.bottomSheet

    private fun View.show() {
        visibility = View.VISIBLE
    }

    private fun View.hide() {
        visibility = View.GONE
    }

    // ---- Called by the channel list, the recommendations and the main screen ----
    /** Remembers where the playable is in the channel list, for the next and previous channel. */
    fun setChannelIndex(playable: Playable?) {
        // Returns -1 when channelList is null or nothing matches. With a null playable, the match
        // is the first item whose callSign is null.
        currentChannelIndex = channelList?.indexOfFirst { it.callSign == playable?.callSign } ?: -1
    }

    /** Opens the watch-next sheet with the playable. */
    fun showWatchNext(playable: Playable?) {
        // Unlike the other callers, this passes openSheet true, so the bottom sheet expands.
        updatePlayableDetails(playable, currentPlayable, false, true)
    }

    fun updateWatchNextImage(playable: Playable?, updatePlayLogo: Boolean) = updateChannelLogo(playable, updatePlayLogo)

    /** The user touched the player's lists: the controls stay up. */
    fun onUserInteraction() {
        // Does nothing while rootBinding or its playerView is null.
        rootBinding?.playerView?.showController()
    }

    /** The watch-next sheet's state: whether it is open, and the playable it shows. */
    @JvmField var watchNextState: Pair<Boolean, Playable?> = Pair(false, null)

    /** While casting (a device name shows), the replay indicator moves aside by its own width; otherwise it is back in place. */
    fun translateReplayButton(casting: Boolean) {
        val indicator = (hostActivity as? MainActivity)?.binding?.replayIndicator ?: return
        // For example, a 60 px wide indicator moves to -60 while casting. If the host is not
        // MainActivity or has no indicator, nothing moves. The width is read at call time, so it
        // is 0 before layout.
        indicator.translationX = if (casting) -indicator.width.toFloat() else 0f
    }

    /** Whether picture-in-picture is on for the player. */
    @JvmField var pipEnabled = false

    /** The quality chosen in the quality popup is applied to the player. */
    fun updateCastDevice(track: app.media.model.VideoTrackInfo) {
        videoPlayer.applyTrackSelection(track)
    }

    // ---- What the player status's observable (DispatchingCallback kind 0) calls ----
    fun onPlayerStatusChanged(status: PlayerStatus, previous: PlayerStatus?) = applyPlayerStatus(status, previous)

    /** Shows or hides the activity's time bar. */
    fun setTimeBarVisible(visible: Boolean) = setControlsVisible(visible)
}
