/*
 * Drives one player screen around the shared player held in controller slot 0. onViewCreated binds
 * the four view bindings, and onActivityCreated wires up the activity-scoped PlayerViewModel, the
 * PlaybackManager and the observers on playerVars.playableAndPlayType, while subclasses fill in
 * the abstract hooks for layout, countdowns and channel changes. Play requests go through playItem
 * or playPlayable, which update the overlays, the parental and blackout checks and the time bars;
 * playContent then hands the item to the view model and the player. The value in
 * playerVars.playableAndPlayType is what getCurrentPlayable and getCurrentPlayType read, so
 * replacing it notifies every observer on it. Several Handlers run self-reposting timers; onStop
 * clears them all, unregisters from EventBus, saves state and releases the player, and onDestroy
 * clears the view model and drops slot 0.
 */
package player.ui

import dt.ote.poc.data.entity.middleware.metadata.ratingIcon
import dt.ote.poc.data.entity.middleware.metadata.filteredTitle
import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Color
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.doOnLayout
import androidx.core.view.iterator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import player.channels.EpgViewModel
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.audio.AudioSink
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.TimeBar
import app.base.BaseFragment2
import dt.ote.poc.presentation.view.PlayableTimeBar as CustomTimeBar
import app.download.TerminalParametersRepository
import app.ui.binding.PlaybackScreenBinding
import app.ui.binding.PlayerOverlayBinding
import app.ui.binding.TvViewBinding
import app.ui.binding.VideoPlayerBinding
import com.afollestad.materialdialogs.MaterialDialog as PlayerDialog
import app.associations.TimeFormatter
import app.ui.util.fadeVisibility
import app.request.AssociationsRequest
import app.request.LearningActionTask
import dt.ote.poc.data.entity.events.NetworkConnectivityChangedEvent
import dt.ote.poc.data.entity.events.PlayerStartoverEvent
import dt.ote.poc.data.entity.events.PlayerTuneToLiveEvent
import dt.ote.poc.data.entity.middleware.metadata.CurrentEpgItemLiveData
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import dt.ote.poc.data.repository.ChannelRepository
import dt.ote.poc.presentation.player.ConcurrencyController
import dt.ote.poc.presentation.player.PlaybackManager
import dt.ote.poc.presentation.player.PlayerStatus
import dt.ote.poc.presentation.player.exoplayer.MyPlayerView
import dt.ote.poc.presentation.view.MultipleStringsTextView
import dt.ote.poc.presentation.view.PlayableTimeBar
import dt.ote.poc.presentation.view.landing.MainActivity
import app.ui.events.PlayPlayableEvent as PlayItemEvent
import views.setVisible
import gr.dorvovik.cosmotetv.android.R
import handlers.ErrorDetailsClickListener
import helpers.nextOf
import helpers.previousOf
import images.loadImage
import images.loadUrl
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.RetryClickListener
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import app.playback.CounterState as FingerprintEvent
import app.playback.PlayableAndPlayType
import app.playback.PlayerController
import playback.PlayerSurface
import app.playback.PlayerVars
import app.playback.PlayerViewModel
import app.playback.TvTrackCallback as TvViewCallback
import logging.AppUtils as HandlerUtils
import app.content.StartupState
import app.util.AppUtils

/**
 * Subclasses must supply the abstract hooks and assign the lateinit collaborators that are not set
 * here. The four bindings are non-null only from onViewCreated until onDestroyView, and every !!
 * access in this class relies on that window.
 */
abstract class BasePlayerFragment: BaseFragment2(), EmptyMarker, PlayerSurface {
    companion object {
        const val DEFAULT_POSITION = 0
    }
    /**
     * Assigned in onActivityCreated from the activity's ViewModelProvider, so it outlives this
     * fragment and is shared with anything else in the activity that asks for PlayerViewModel.
     */
    lateinit var contentViewModel: PlayerViewModel
    /**
     * This class never assigns videoController, channelRepository, settingsStore,
     * terminalParametersController, memoryDataSource, analyticsTracker, concurrencyController or
     * viewModelFactory, so they must be set before onActivityCreated reads them; otherwise Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var videoController: PlayerController
    lateinit var channelRepository: ChannelRepository
    lateinit var settingsStore: LearningActionTask
    lateinit var terminalParametersController: TerminalParametersRepository
    lateinit var memoryDataSource: StartupState
    lateinit var analyticsTracker: AssociationsRequest
    lateinit var concurrencyController: ConcurrencyController
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * videoPlayer and playerVars are both taken from slot 0 of videoController in
     * onActivityCreated. Anything that calls getCurrentPlayable or getCurrentPlayType before that
     * point fails, because both read playerVars.
     */
    lateinit var videoPlayer: PlaybackManager
    lateinit var playerVars: PlayerVars
    /**
     * Set in onViewCreated and nulled in onDestroyView; code posted to handlers or observers must
     * not run outside that span.
     */
    @JvmField var rootBinding: PlaybackScreenBinding? = null
    var exoBinding: VideoPlayerBinding? = null
    @JvmField var controlsBinding: PlayerOverlayBinding? = null
    var tvBinding: TvViewBinding? = null
    /**
     * Kept so onDestroyView can detach it from the activity's time bar.
     */
    var scrubListener: TimeBar.OnScrubListener? = null
    /**
     * Only applyVideoLayout sets this, and only to true in its non-mini branch.
     */
    var isFullscreenMode: Boolean = false

    /**
     * Holds the current-program LiveData of the channel last passed to playPlayable. playPlayable
     * drops its observers and replaces it on each call, and updateProgress prefers its value for
     * LIVE.
     */
    var currentEpgLiveData: CurrentEpgItemLiveData? = null

    /**
     * checkTimeshiftRestrictions reposts timeshiftRunnable one second after each check, so once
     * started the check repeats until tuneToLive (TIMESHIFT branch) or onStop removes the
     * callbacks.
     */
    val timeshiftHandler = Handler()
    val timeshiftRunnable = Runnable { checkTimeshiftRestrictions() }
    lateinit var timeshiftHelper: RestrictionChecker

    /**
     * suspendRunnable calls scheduleSuspend(true), which runs the suspension check and schedules
     * the runnable again, so after the first resetSuspendTimer the check keeps recurring until
     * onStop clears this handler.
     */
    val suspendHandler = Handler()
    val suspendRunnable = Runnable { scheduleSuspend(true) }
    val catchupHandler = Handler()
    /**
     * Only onStop touches these handlers here, to drop anything still pending.
     */
    @JvmField val seekHandler = Handler()

    // Runs near the end of the content to look up what should play next
    val catchupRunnable = Runnable {
        // Does nothing while paused or when the fragment is no longer added, so a late post cannot
        // reach viewLifecycleOwner on a detached fragment.
        if (!isPaused && isAdded) {
            // Episodes and movies always look for a next title. Programs do so only outside LIVE,
            // only when the program is not the one airing now, and only when a nextAndPrevHref is
            // known. Each run attaches a new observer to selectedTitleLiveDataMerged.
            when (getCurrentPlayable()?.type) {
                ItemType.EPISODE, ItemType.MOVIE -> {
                    contentViewModel.selectedTitleLiveDataMerged.observe(viewLifecycleOwner, NextEpisodeObserver(this))
                }
                ItemType.PROGRAM -> {
                    if (getCurrentPlayType() != PlayType.LIVE) {
                        val playable = getCurrentPlayable()
                        if (playable != null && !playable.isCurrent()) {
                            if (playerVars.playerHrefs?.nextAndPrevHref != null) {
                                contentViewModel.selectedTitleLiveDataMerged.observe(viewLifecycleOwner, NextProgramObserver(this))
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Seconds left before the pending item starts; tickClosingCountdown counts it down.
     */
    var closingCountdown = 0
    /**
     * Both countdown runnables are posted on this one handler, and onStop clears it.
     */
    val countdownHandler = Handler()
    val closingCountdownRunnable = Runnable { tickClosingCountdown() }

    /**
     * Seconds shown by the watch-next countdown; tickWatchNextCountdown counts it down to zero.
     */
    var watchNextCountdown = 0
    val watchNextCountdownRunnable = Runnable { tickWatchNextCountdown() }
    /**
     * Set in onAttach; null when the host activity does not implement PlayerHost. Elsewhere it is
     * cast to MainActivity to reach the title view and time bar.
     */
    @JvmField var hostActivity: PlayerHost? = null

    /**
     * Item whose parental dialog is already showing. showParentalBlock compares guids against it
     * so the dialog appears once per item, and hideParentalOverlay clears it.
     */
    var blockedPlayable: Playable? = null
    /**
     * Guid of the last live channel passed to playContent. Used to refresh hrefs only when the
     * channel actually changes.
     */
    var lastChannelGuid: String? = null

    fun hideControls() {
        rootBinding!!.playerView.hideController()
    }

    /**
     * Acts only while the parental view is visible. It unblocks the content, hides the overlay and
     * clears blockedPlayable, so the same item can raise the dialog again later.
     */
    open fun hideParentalOverlay() {
        val exoView = exoBinding!!
        if (exoView.exoViewParental.visibility == VISIBLE) {
            videoPlayer.setContentBlocked(false)
            setPrimaryOverlayHidden(false)
            blockedPlayable = null
        }
    }

    abstract fun onSetup()
    abstract fun onPlayStarted(playable: Playable?, type: PlayType?)
    abstract fun onPlayerReleased()
    open fun onPlayerRestriction() {
        // Blocks only when the cached parameters list this device's model string. Missing
        // parameters or a missing list compare as not equal to true, so nothing is blocked.
        val response = terminalParametersController.loadCachedParameters()
        val result = response?.blackoutDeviceList?.contains(getString(R.string.device_model)) == true
        if (result) {
            videoPlayer.setContentBlocked(true)
            showBlackoutImage(true)
        }
    }

    /**
     * The URL is loaded only when showing. Hiding just sets the image to GONE and leaves whatever
     * was loaded in place.
     */
    fun showBlackoutImage(value: Boolean) {
        val exoView = exoBinding!!
        if (value) {
            exoView.exoImgBlackout.loadUrl(terminalParametersController.loadCachedParameters()?.blackoutURL)
        }
        exoView.exoImgBlackout.visibility = if (value) VISIBLE else GONE
    }

    /**
     * No-op unless the blackout image is currently visible, so content blocked for other reasons
     * is not unblocked here.
     */
    open fun hideBlackout() {
        val exoView = exoBinding!!
        if (exoView.exoImgBlackout.visibility == VISIBLE) {
            videoPlayer.setContentBlocked(false)
            showBlackoutImage(false)
        }
    }

    fun setPrimaryOverlayHidden(hidden: Boolean) {
        val exoView = exoBinding!!
        // Passing true makes the parental view VISIBLE, and false makes it GONE.
        exoView.exoViewParental.visibility = if (hidden) VISIBLE else GONE
    }

    /**
     * In mini mode the player view is faded out and the layout is left untouched. Otherwise the
     * video is resized to heightDp, fitted, gravity-ended and re-anchored to the parent's top-end
     * corner with 16 dp margins. imgMetadata is made visible in both cases.
     */
    fun applyVideoLayout(heightDp: Int, isMini: Boolean) {
        val rootView = rootBinding!!
        rootView.imgMetadata.visibility = VISIBLE
        val player = rootView.playerView
        if (isMini) {
            player.fadeVisibility(false)
            return
        }

        isFullscreenMode = true
        val videoContainer = exoBinding!!.exoContentFrame

        // Safe cast: if the content frame is not inside a FrameLayout, the gravity change is
        // skipped.
        val lp = videoContainer.layoutParams as? FrameLayout.LayoutParams

        lp?.gravity = Gravity.END
        player.setResizeMode (AspectRatioFrameLayout.RESIZE_MODE_FIT)

        // Hard cast: the player view must sit directly in a ConstraintLayout, or this throws
        // ClassCastException.
        player.layoutParams = (player.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = AppUtils.dpToPx(heightDp)
        }

        val cs = ConstraintSet()
        cs.clone(rootView.clPlayer)

        // Pin the video to the top end corner of the parent
        cs.connect(R.id.playerView, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, AppUtils.dpToPx(16))
        cs.connect(R.id.playerView, ConstraintSet.TOP,        ConstraintSet.PARENT_ID, ConstraintSet.TOP,        AppUtils.dpToPx(16))
        // Clearing START and BOTTOM leaves the top and end anchors as the only constraints, so the
        // view sits in the corner instead of being centred between old anchors.
        cs.clear(R.id.playerView, ConstraintSet.START)
        cs.clear(R.id.playerView, ConstraintSet.BOTTOM)

        cs.applyTo(rootView.clPlayer)
    }

    /**
     * A null message hides the error panel. An AudioSink.WriteException is retried silently while
     * errorRetryCount is 0 or 1, so the third such error is the first one shown.
     */
    open fun showError(message: String?, error: ExoPlaybackException?) {
        val exoView = exoBinding!!

        if (message != null) {
            if (error?.cause is AudioSink.WriteException && errorRetryCount < 2) {
                resetPlayerOnError()
                errorRetryCount++
                return
            }
            // From API 24 the mode flag is required; older releases use the single-argument
            // fromHtml.
            exoView.txtErrorMessage.text =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
                    Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
                else
                    Html.fromHtml(message)
            // Lets long error text scroll inside the view.
            exoView.txtErrorMessage.movementMethod = ScrollingMovementMethod()
            // Error details open on click only when the playerShowDetailedErrors preference is on.
            if (AppUtils.getPrefBoolean("playerShowDetailedErrors", false)) {
                exoView.txtErrorMessage.setOnClickListener(ErrorDetailsClickListener(exoView, this, message, error))
            }
            // Moves focus to Retry so key navigation starts there.
            exoView.btnRetry.requestFocus()
        }
        exoView.llError.visibility = if (message != null) VISIBLE else GONE
    }

    /**
     * Clears the media items and prepares the player again, then hides the error panel. For LIVE
     * it flips isLiveReloading rather than setting it.
     */
    fun resetPlayerOnError() {
        videoPlayer.exoPlayer?.apply {
            clearMediaItems()
            prepare()
        }
        exoBinding!!.llError.visibility = GONE
        if (getCurrentPlayType() == PlayType.LIVE)
            isLiveReloading = !isLiveReloading
    }

    /**
     * Writes the position text for the current play type and returns early when duration is
     * negative. TIMESHIFT shows a wall-clock window ending now; LIVE ignores both arguments and
     * uses the airing program; other types show position and duration as given.
     */
    fun updateProgress(position: Long, duration: Long, playType: PlayType) {
        val playerView = controlsBinding!!

        // The message is built only when Logger2.treeCount() is above zero, so no string is
        // created while logging is off.
        if (Logger2.treeCount() > 0) Logger2.debug(
            null as Throwable?,
            "Progress update: $position, $duration, $playType"
        )

        if (duration < 0)
            return

        when (playType) {
            PlayType.TIMESHIFT -> {
                val positionView = playerView.txtTimeshiftPosition
                // Example: now is 20:15:37.400, so endTime becomes 20:15:37.000 (only milliseconds
                // are zeroed). A duration of 1,800,000 gives startTime 19:45:37, and a position of
                // 600,000 gives 19:55:37.
                val endTime = DateTime().withMillisOfSecond(0)
                val startTime = endTime.withDurationAdded(duration, -1)
                val positionTime = startTime.withDurationAdded(position, 1)
                val endTimeString = TimeFormatter.timeFormatter.print(endTime)
                val positionTimeString = TimeFormatter.timeFormatter.print(positionTime)
                // Layouts that have txtTimeshiftPosition show the window as start - end plus the
                // position separately; others show position - end in one field.
                if (positionView != null) {

                    val startTimeString = TimeFormatter.timeFormatter.print(startTime)
                    playerView.txtPositionDuration.text = "$startTimeString - $endTimeString"
                    positionView.text = positionTimeString
                } else {
                    playerView.txtPositionDuration.text = "$positionTimeString - $endTimeString"
                }
            }

            PlayType.LIVE -> {
                // Example: a program airing 20:00 to 21:00 with now at 20:15:37 gives
                // currentPosition 937,000 ms and length 3,600,000 ms. With no EPG item and no
                // playable, nothing is written.
                val program = currentEpgLiveData?.value ?: getCurrentPlayable()
                if (program != null) {
                    val currentPosition = DateTime().withMillisOfSecond(0).millis - program.startTime.millis
                    val length = program.endTime.millis - program.startTime.millis
                    val currentPosNice = TimeFormatter.formatDuration(currentPosition)
                    val lengthNice = TimeFormatter.formatDuration(length)
                    playerView.txtPositionDuration.text = "$currentPosNice - $lengthNice"
                } else {
                    return
                }
            }

            else -> {
                val pos = TimeFormatter.formatDuration(position)
                val dur = TimeFormatter.formatDuration(duration)
                playerView.txtPositionDuration.text = "$pos - $dur"
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Sets the separator MultipleStringsTextView uses when bindSeasonEpisodeText adds several
        // strings.
        with(controlsBinding!!) {
            txtNextProgramName.setSeparator(" / ")
            txtSeasonEpisodeName?.setSeparator(" / ")
        }

        // The profile must be loaded before timeshiftHelper is built, because its rating
        // restriction ordinal is passed in.
        profile = memoryDataSource.loadSimpleProfile()
        // Activity-scoped ViewModel
        contentViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(PlayerViewModel::class.java)
        // The value is reset to null before handling. LiveData redelivers its last value to an
        // observer that becomes active again, so without this the same error would be handled
        // twice.
        contentViewModel.errorLiveData.observe(viewLifecycleOwner) { exception ->
            if (exception != null) {
                contentViewModel.errorLiveData.value = null
                // A suspended subscription also pauses the active player before the error is
                // handled.
                if (exception is dt.ote.poc.data.exception.MissingDataException && exception.code == "SuspendedSubscription") videoPlayer.getActivePlayer()?.playWhenReady = false
                handleError(exception)
            }
        }
        // Scoped to this fragment, not the activity, with automatic refresh turned off.
        val channelsViewModel =
            ViewModelProvider(this, viewModelFactory).get(EpgViewModel::class.java)
        channelsViewModel.setAutoRefresh(false)

        timeshiftHelper =
            RestrictionChecker(profile?.ratingRestriction?.ordinal, channelsViewModel, this, this)

        // Replaces the 5000 ms default with the resource value.
        controllerTimeoutMs = resources.getInteger(R.integer.controller_timeout)
        // From here on, getCurrentPlayable and getCurrentPlayType work, because they read
        // playerVars.
        playerVars = videoController.getOrCreateVideoPlayer(0)
        videoPlayer = playerVars.videoPlayer
        with(rootBinding!!) {
            // Disables the appearing and disappearing change animations on the player view's
            // layout transition, if it has one.
            playerView.setKeepContentOnPlayerReset(false)
            playerView.layoutTransition?.disableTransitionType(
                LayoutTransition.CHANGE_APPEARING
            )
            playerView.layoutTransition?.disableTransitionType(
                LayoutTransition.CHANGE_DISAPPEARING
            )
            // Stored as a string; a value that is not numeric falls back to RESIZE_MODE_FIT.
            // onDestroyView writes FIT back, so each new view starts fitted.
            val resizeMode = AppUtils.getPrefString(
                "playerResizeMode",
                AspectRatioFrameLayout.RESIZE_MODE_FIT.toString()
            )
            val index = resizeMode.toIntOrNull() ?: AspectRatioFrameLayout.RESIZE_MODE_FIT

            playerView.setResizeMode(index)

            videoPlayer.debugTextView = txtDebug
            videoPlayer.chartsStub = llDiagnosticsChartsStub
            // The same preference drives the debug text, the diagnostics charts and the
            // diagnosticsEnabled flag. When it is off, the helper is stopped and the charts are
            // released.
            val isDevEnabled = AppUtils.getPrefBoolean("playerEnableDiagnosticsByDefault", false)
            if (isDevEnabled) {
                val debugHelper = videoPlayer.debugTextViewHelper
                // The started flag keeps the helper from being added to the player as a listener
                // twice.
                // start() checks the flag itself.
                debugHelper?.start()
                videoPlayer.diagnosticsCharts().attach(videoPlayer.player(), view as? ViewGroup)
            } else {
                videoPlayer.debugTextViewHelper?.stop()
                videoPlayer.diagnosticsCharts().release()
            }
            videoPlayer.debugTextView?.setVisible(isDevEnabled)
            // Charts show only when diagnostics are on and the player view is a MyPlayerView that
            // is not compact; any other view type yields null, which is not equal to false.
            videoPlayer.setDiagnosticsChartsVisible(
                isDevEnabled && (videoPlayer.playerView as? MyPlayerView)?.isCompact == false
            )
            videoPlayer.diagnosticsEnabled = isDevEnabled

            // The player is initialized here only if media is already pending, and it is marked
            // bound after the views and callbacks are attached.
            val tvView = tvBinding!!.tvView
            videoPlayer.playerView = playerView
            videoPlayer.tvView = tvView
            tvView?.setCallback(TvViewCallback(videoPlayer, tvView))
            if (videoPlayer.pendingMedia != null)
                videoPlayer.initializePlayer()
            videoPlayer.isBound = true
            // This fragment receives player errors, which reach showError.
            videoPlayer.errorListener = this@BasePlayerFragment

            exoBinding!!.btnRetry.setOnClickListener(RetryClickListener(this@BasePlayerFragment))

            // Progress updates from the ExoPlayer controller are routed through
            // ProgressUpdateHandler to this fragment.
            playerView.findViewById<PlayerControlView>(R.id.exo_controller)
                .setProgressUpdateListener(ProgressUpdateHandler(this@BasePlayerFragment))

            // The buffering indicator stays off unless the playerEnableBufferingIndicator
            // preference is set.
            if (AppUtils.getPrefBoolean("playerEnableBufferingIndicator", false))
                playerView.setShowBuffering(2)
        }

        // Every new channel list replaces channelList. In LIVE, an antenna channel with no known
        // index is replayed with setType = false, which skips the suspend reset and the parental
        // check. A live program is swapped for its refreshed channel, matched by callSign, and
        // pushed into slot 0's playableAndPlayType.
        channelRepository.channels.observe(viewLifecycleOwner, Observer<List<Playable>?> { channels ->
            channelList = channels

            if (getCurrentPlayType() == PlayType.LIVE) {
                val playable = getCurrentPlayable()

                if (playable != null && playable.type == ItemType.DVB_VIDEO_CHANNEL) {
                    if (currentChannelIndex == -1) {
                        playPlayable(playable, setType = false)
                    }
                } else if (playable != null && playable.type == ItemType.PROGRAM) {
                    val callSign = playable.channel?.callSign ?: playable.callSign
                    val updatedChannel = channels?.find { it.callSign == callSign }
                    if (updatedChannel != null) {
                        val newPlayableAndPlayType = PlayableAndPlayType(updatedChannel, PlayType.LIVE)
                        val vars = videoController.getVideoPlayer(0)
                        if (vars != null) {
                            (vars.playableAndPlayType as MutableLiveData<PlayableAndPlayType>).value =
                                newPlayableAndPlayType
                        }
                    }
                }
            }
        })

        // Both observers watch the same value and run in registration order, so PlayerStateObserver
        // runs before PlaybackStartObserver.
        playerVars.playableAndPlayType.observe(viewLifecycleOwner, PlayerStateObserver<Any>(this))
        // Controller show and hide events go to ControlVisibilityListener.
        rootBinding!!.playerView.setControllerVisibilityListener(ControlVisibilityListener(this))

        // The scrub listener goes on the overlay's own progress bar. setupScrubListener casts it
        // softly, so a bar of another type just gets no listener.
        setupScrubListener(controlsBinding!!.exoProgress as? PlayableTimeBar)
        playerVars.playableAndPlayType.observe(viewLifecycleOwner, PlaybackStartObserver<Any>(this))
        // Starts the recurring suspension check unless the current type is VOD or TRAILER.
        resetSuspendTimer()

        // Subtitles render white with a black drop shadow and transparent background and window.
        exoBinding!!.exoSubtitles.setStyle(
            CaptionStyleCompat(
                Color.WHITE,
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW,
                Color.BLACK,
                null
            )
        )
        // concurrencyController follows this fragment's lifecycle from here on.
        lifecycle.addObserver(concurrencyController)

        // onLayoutReady(true) runs once the root view has been laid out, when view sizes are
        // known.
        view?.doOnLayout { onLayoutReady(true) }
    }

    /**
     * Null until onActivityCreated loads it. While null, checkParentalRestriction never blocks and
     * the fingerprint text is empty.
     */
    var profile: SimpleProfile? = null

    abstract fun onLayoutReady(initial: Boolean)

    fun setupScrubListener(timeBar: PlayableTimeBar?) {
        (timeBar as? TimeBar)?.setKeyTimeIncrement(10_000L)

        // The bar is captured so the callbacks can tell whether they are attached to the activity
        // bar (pbVideoProgressBar).
        val self = timeBar
        val listener = object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                // On the activity bar the controller is shown, and its timeout is set to 0 so it
                // does not auto-hide during the drag.
                if (self?.id == R.id.pbVideoProgressBar) {
                    rootBinding!!.playerView.showController()
                    rootBinding!!.playerView.controllerShowTimeoutMs = 0
                }
                isScrubbing = true
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                // Without a duration or a play type the text is not updated.
                val duration = videoPlayer.duration() ?: return
                val playType = getCurrentPlayType() ?: return
                updateProgress(position, duration, playType)
                // In STARTOVER, dragging to or past the end marks the bar as at the live edge.
                if (playType == PlayType.STARTOVER && position >= duration) {
                    (self as CustomTimeBar).setAtLiveEdge(true)
                }
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                if (Logger2.treeCount() > 0)
                    Logger2.debug(
                        null as Throwable?,
                        "position: $position duration: ${
                            videoPlayer.player()?.duration}"
                    )
                // Reaching live means a STARTOVER of a program that is not in the past, or a
                // TIMESHIFT, released within 10 seconds of the player's duration. Example: with a
                // duration of 3,600,000, releasing at 3,592,000 is at least 3,590,000, so it tunes
                // to live.
                val isReachingLive = (
                        (getCurrentPlayType() == PlayType.STARTOVER
                                     && getCurrentPlayable()?.isPrevious() == false)
                                ||
                        (getCurrentPlayType() == PlayType.TIMESHIFT) ) &&
                        videoPlayer.player() != null &&
                        (position >= videoPlayer.player()!!.duration - 10_000)

                if (isReachingLive) tuneToLive()

                // isScrubbing is cleared only after tuneToLive has run.
                isScrubbing = false

                onScrubPositionChanged(self?.id == R.id.pbVideoProgressBar, position, isReachingLive)
            }
        }
        // Stored so onDestroyView can detach it.
        scrubListener = listener
        if (timeBar is TimeBar) {
            timeBar.addListener(listener)
        }
    }

    /**
     * No-op by default. Subclasses are told whether the drag was on the activity bar and whether
     * it triggered tuneToLive.
     */
    open fun onScrubPositionChanged(
        isLiveTv: Boolean, position: Long, isReachingLive: Boolean
    ) {
    }

    fun resetSuspendTimer() {
        // A null play type also schedules, since it is neither VOD nor TRAILER.
        if (getCurrentPlayType() != PlayType.VOD &&
            getCurrentPlayType() != PlayType.TRAILER)
            scheduleSuspend(false)
    }

    /**
     * Schedules catchupRunnable for when VOD, CATCHUP or STARTOVER content nears its end; other
     * types schedule nothing. Missing position or duration counts as 0.
     */
    fun scheduleCatchupProgressCheck() {
        if (getCurrentPlayType() == PlayType.VOD ||
            getCurrentPlayType() == PlayType.CATCHUP ||
            getCurrentPlayType() == PlayType.STARTOVER
        ) {
            val position = videoPlayer.position() ?: 0L
            // STARTOVER takes its length from the program's duration in seconds instead of the
            // player. Example: 3600 s gives 3,600,000 ms, so at position 3,000,000 the check runs
            // after 600,000 ms.
            val duration = if (getCurrentPlayType() != PlayType.STARTOVER)
                videoPlayer.duration() ?: 0L
            else
                (getCurrentPlayable()?.duration ?: 0) * 1000L
            // Only VOD gets a 10-second lead. Example: duration 5,400,000 and position 5,000,000
            // give 390,000 ms.
            val offset = if (
                getCurrentPlayType() != PlayType.CATCHUP &&
                getCurrentPlayType() != PlayType.STARTOVER)
                when (getCurrentPlayable()?.type) {
                    else -> 10_000
                }
            else
                0

            // Past the end, the delay is clamped to 0 so the check runs right away.
            val targetTime = (duration - position - offset).coerceAtLeast(0L)
            if (Logger2.treeCount() > 0)
                Logger2.debug(null as Throwable?, "TargetTime: $targetTime")

            HandlerUtils.cancelAndPostDelayed(catchupHandler, catchupRunnable, targetTime)
        }
    }

    fun startStartover() {
        val playable = getCurrentPlayable()
        // The channel's current EPG item is preferred; otherwise the playable itself is used when
        // it is a program.
        val currentProgram: Playable? =
            playable?.channelExtensions?.currentEpgItem ?: getCurrentPlayable()
        if (currentProgram != null && currentProgram.type == ItemType.PROGRAM) {
            if (currentProgram.availableForCatchup)
                // The argument here is non-null, so this resolves to playItem(Playable, PlayType?)
                // (playProgramItem), not the nullable overload.
                playItem(currentProgram, PlayType.STARTOVER)
        }
    }

    var isLiveReloading = false

    /**
     * Replaces the value with the same playable and cast info and the new type, which notifies
     * both observers registered in onActivityCreated. With no current value it stays null. Being a
     * LiveData setValue, it must run on the main thread.
     */
    fun setPlayType(value: PlayType) {
        val liveData = playerVars.playableAndPlayType as MutableLiveData<PlayableAndPlayType?>
        val current = playerVars.playableAndPlayType.value
        liveData.value = if (current != null)
            PlayableAndPlayType(current.playable, value, current.castMediaInfo)
        else
            null
    }

    fun playContent(playable: Playable?, playType: PlayType?) {
        // The view model gets the item only when both the playable and the type are present.
        if (playable != null && playType != null) {
            contentViewModel.setPlayable(playable)
            contentViewModel.setPlayType(playType)
        }

        // For LIVE, hrefs are refreshed only on a channel change. Any other type refreshes them
        // and clears lastChannelGuid. Example: LIVE A, then LIVE A skips the update; VOD, then
        // LIVE A updates, because the guid was cleared.
        if (playType == PlayType.LIVE) {
            val newChannelGuid = playable?.channelGuid ?: playable?.channel?.guid
            if (Logger2.treeCount() > 0)
                Logger2.debug(null as Throwable?, "lastChannelGuid: $lastChannelGuid, newChannelGuid: $newChannelGuid")
            val hasChannelChanged = lastChannelGuid != newChannelGuid
            if (hasChannelChanged) {
                contentViewModel.updateHrefs(playerVars.playerHrefs)
                lastChannelGuid = newChannelGuid
            }
        } else {
            contentViewModel.updateHrefs(playerVars.playerHrefs)
            lastChannelGuid = null
        }

        contentViewModel.setSelectedTitle(playerVars.playerHrefs?.nextAndPrevHref)
        videoPlayer.play(playable, playType, null)
        // Only episodes keep a pending next item, which PendingEpisodeObserver fills in; for any
        // other type it is cleared.
        if (playable?.type != ItemType.EPISODE)
            pendingNextItem = null
        else
            contentViewModel.selectedTitleLiveDataMerged.observe(viewLifecycleOwner, PendingEpisodeObserver(this))
    }

    /**
     * Filled by the channelRepository observer. When null or empty, playAdjacentChannel returns
     * false.
     */
    @JvmField var channelList: List<Playable>? = null
    var pendingChannelIndex = -1
    /**
     * -1 means unknown. playAdjacentChannel then derives it from the current callSign.
     */
    @JvmField var currentChannelIndex = -1

    /**
     * Read by catchupRunnable and onStop.
     */
    @JvmField var isPaused: Boolean = false
    @JvmField var lastTitle: String? = null
    /**
     * Handed to saveState in onStop.
     */
    @JvmField var pendingNextItem: Playable? = null
    var isTuneInProgress = false
    var errorRetryCount = 0

    @JvmField var controllerTimeoutMs = 5000

    /**
     * Incremented each time the closing countdown runs out.
     */
    var timeoutCount = 0

    /**
     * Started and cleared by playPendingItem when the closing countdown ends.
     */
    @JvmField var pendingPlayable: Playable? = null

    fun scheduleSuspend(invokeSuspendRoutine: Boolean) {
        // With true, the suspension check is launched on the view lifecycle scope, and only when
        // the href is non-blank.
        if (invokeSuspendRoutine) {
            val suspendUrl = playerVars.playerHrefs?.suspensionHref
            if (suspendUrl != null && !suspendUrl.isBlank())
                viewLifecycleOwner.lifecycleScope.launch {
                    contentViewModel.checkSuspension(suspendUrl)
                }
        }

        // The delay is the recurrence (60 min by default) plus a random 1 s up to the offset (10
        // min by default). With defaults that is 3,601,000 to 4,200,000 ms.
        val firstSuspendDelay = TimeUnit.MINUTES.toMillis(
            (terminalParametersController.loadCachedParameters()?.suspendRecurrenceMinutes ?: 60).toLong()
        )
        val jitter = TimeUnit.MINUTES.toMillis(
            (terminalParametersController.loadCachedParameters()?.suspendOffsetMinutes ?: 10).toLong()
        )
        val actualSuspendDelay = (1_000L..jitter).random()

        val actualDelay = firstSuspendDelay + actualSuspendDelay
        HandlerUtils.cancelAndPostDelayed(suspendHandler, suspendRunnable, actualDelay)
    }

    open fun showParentalBlock(playable: Playable?) {
        // Content is blocked on every call, but the dialog is skipped when blockedPlayable has the
        // same guid. Two null playables, or null guids, also count as the same.
        videoPlayer.setContentBlocked(true)
        if (blockedPlayable?.guid == playable?.guid)
            return

        blockedPlayable = playable
        // true makes the parental view visible. The dialog cannot be cancelled, so only OK
        // dismisses it.
        setPrimaryOverlayHidden(true)
        val dialog = PlayerDialog(
            requireContext()
        )
        dialog.title(R.string.pr_parental_control)
        dialog.message(R.string.gen_blocked_parental)
        dialog.positiveButton(R.string.gen_ok, click = { DismissOnInvoke(dialog).invoke(it) })
        dialog.cancelable(false)
        dialog.show()

    }

    fun playPendingItem() {
        // The controller is restored even when nothing was pending.
        pendingPlayable?.let {
            startPlayback(it)
        }
        pendingPlayable = null
        restoreController()
    }

    /**
     * Playback itself is requested by posting PlayItemEvent; programs go out as CATCHUP and
     * everything else with no play type. onPlaybackRequested runs right after the post.
     */
    fun startPlayback(playable: Playable) {
        videoPlayer.showLoading(true)
        exoBinding!!.exoBuffering.visibility =
            if (AppUtils.getPrefBoolean("playerEnableBufferingIndicator", false))
                VISIBLE else GONE
        val playType =
            if (playable.type == ItemType.PROGRAM)
                PlayType.CATCHUP
            else
                null

        EventBus.getDefault().post(PlayItemEvent(playable, 0, playType, 2))
        onPlaybackRequested()
    }

    fun restoreController() {
        val rootView = rootBinding!!

        // The controller comes back everywhere except in mini and picture-in-picture. Subclasses
        // other than PlayerFragmentMobile always get it.
        if ((this as? PlayerFragmentMobile)?.playerStatus != PlayerStatus.MINI &&
            (this as? PlayerFragmentMobile)?.playerStatus   != PlayerStatus.PIC_IN_PIC) {
            rootView.playerView.showController()
            rootView.playerView.setUseController(true)
        }
    }

    /**
     * Example: starting at 3, the ticks show 3, 2 and 1 a second apart, and the fourth tick finds
     * 0 and plays the pending item.
     */
    fun tickClosingCountdown() {
        if (closingCountdown <= 0) {
            timeoutCount++
            playPendingItem()
        } else {
            showClosingCountdown(pendingPlayable, closingCountdown)
            closingCountdown--
            HandlerUtils.cancelAndPostDelayed(countdownHandler, closingCountdownRunnable, 1000L)
        }
    }

    /**
     * Example: starting at 5, the ticks show 5 down to 0, six ticks in all. At -1 nothing more is
     * posted, and onCountdownFinished is not called from here.
     */
    fun tickWatchNextCountdown() {
        if (watchNextCountdown >= 0) {
            showWatchNextCountdown(watchNextCountdown)
            watchNextCountdown--
            HandlerUtils.cancelAndPostDelayed(countdownHandler, watchNextCountdownRunnable, 1000L)
        }
    }

    fun tuneToLive() {
        val overlay = controlsBinding!!
        with(overlay) {
            // The startover, live and timeshift buttons are hidden before any branch runs.
            btnStartover?.setVisible(false)
            btnTuneToLive?.setVisible(false)
            btnTimeshift?.setVisible(false)
        }

        val playType = getCurrentPlayType()
        val current = getCurrentPlayable()
        // A CHANNEL is used as is; anything else falls back to its channel. Only a result of type
        // CHANNEL continues, so other channel types skip both branches.
        val channelToTuneTo =
            if (current?.type == ItemType.CHANNEL)
                getCurrentPlayable()
            else
                getCurrentPlayable()?.channel

        if (channelToTuneTo != null && channelToTuneTo.type == ItemType.CHANNEL) {
            when (playType) {
                // STARTOVER and CATCHUP restart live from the channel's current program, or log a
                // warning when none is known.
                PlayType.STARTOVER, PlayType.CATCHUP -> {
                    val currentProgram = channelToTuneTo.channelExtensions?.currentEpgItem
                    if (currentProgram != null) {
                        playItem(currentProgram, PlayType.LIVE)
                    } else {
                        if (Logger2.treeCount() > 0)
                            Logger2.warn(
                                null as Throwable?,
                                "Couldn't tune to live because the current program for channel ${channelToTuneTo.filteredTitle} couldn't be found"
                            )
                    }
                }

                PlayType.TIMESHIFT -> {
                    // Move to live
                    timeshiftHandler.removeCallbacksAndMessages(null)
                    // The type is set to LIVE before playPlayable, whose playType default reads
                    // getCurrentPlayType when called, so the channel is replayed as LIVE.
                    setPlayType(PlayType.LIVE)

                    videoPlayer.setSpeed(1f)
                    videoPlayer.player()?.setPlayWhenReady(true)
                    videoPlayer.goToLive()
                    playPlayable(channelToTuneTo)
                }

                else -> {}
            }
        }

        // Runs in every case, so an existing player is set to play even when no branch applied.
        videoPlayer.player()?.setPlayWhenReady(true)
    }

    fun checkTimeshiftRestrictions() {
        // The next check is posted one second after checkTimeshiftRange returns, so checks never
        // overlap. The coroutine uses the fragment's lifecycleScope.
        lifecycleScope.launch {
            timeshiftHelper.checkTimeshiftRange(
                getCurrentPlayable()?.channelExtensions?.channel?.callSign,
                videoPlayer.duration(),
                videoPlayer.position()
            )
            HandlerUtils.cancelAndPostDelayed(timeshiftHandler, timeshiftRunnable, 1000L)
        }
    }

    fun getPlayerStatusIndex(): Int {
        // -1 when there is no list or no channel matches the current callSign. A null callSign
        // matches the first channel whose callSign is also null.
        channelList ?: return -1
        return channelList!!.indexOfFirst {
            it.callSign == getCurrentPlayable()?.callSign
        }
    }

    /**
     * Returns Unit when it plays right away or hands off to an EPG observer, and null when a
     * channel has no current-program LiveData, in which case nothing plays. The playType default
     * is read from the current value at call time.
     */
    fun playPlayable(playable: Playable, noBanner: Boolean =  false, setType: Boolean = true, playType: PlayType? = getCurrentPlayType()): Unit? {
        val ui = controlsBinding!!
        if (setType)
            resetSuspendTimer()

        // Detaches the previous channel's EPG observer so only the newly selected channel can
        // trigger playback.
        currentEpgLiveData?.removeObservers(viewLifecycleOwner)
        currentEpgLiveData = null

        if (playable.type?.isChannel() == true && !noBanner) {
            // Prefers the entry from channelList with the same id, which may hold fresher EPG data
            // than the passed object.
            val channel = channelList?.find { it.id == playable.guid } ?: playable
            val currentEpgItem = channel.channelExtensions?.getCurrentEpgItemLiveData()
            currentEpgLiveData = currentEpgItem
            if (currentEpgItem != null) {
                currentEpgItem.observe(viewLifecycleOwner, CurrentEpgItemObserver(channel, this, setType, playable, noBanner, playType))
                return Unit
            }
            return null
        } else {
            // The parental and blackout check runs only when setType is true.
            if (setType)
                checkParentalRestriction(playable)

            updateProgramInfo(playable)
            // The replay dot needs catchup availability, fullscreen (or a subclass that is not
            // PlayerFragmentMobile), and no timeshift.
            ui.imgReplayTvDot.visibility = if (playable.availableForCatchup &&
                ((this as? PlayerFragmentMobile)?.playerStatus == PlayerStatus.FULLSCREEN || this !is PlayerFragmentMobile) &&
                playType != PlayType.TIMESHIFT) VISIBLE else GONE
            ui.btnFullscreen?.setVisible(isFullscreenAllowed() && playType != PlayType.TIMESHIFT)
            ui.txtLive.visibility = GONE
            ui.imgRating.setImageResource(playable.ratingIcon)

            // Programs in STARTOVER or LIVE are bound to the bars as programs. Everything else
            // starts plain playback, and only an active TIMESHIFT passes the player duration.
            if (playable.type == ItemType.PROGRAM && (playType == PlayType.STARTOVER || playType == PlayType.LIVE)) {
                (ui.exoProgress as? PlayableTimeBar)?.setPlayable(playable, playType)
                getActivityTimeBar()?.setPlayable(playable, playType)
            } else {
                if (videoPlayer.isPlaybackActive() && playType == PlayType.TIMESHIFT) {
                    (ui.exoProgress as? PlayableTimeBar)?.startPlayback(playType, videoPlayer.duration())
                    getActivityTimeBar()?.startPlayback(playType, videoPlayer.duration())
                } else {
                    (ui.exoProgress as? PlayableTimeBar)?.startPlayback(playType, null)
                    getActivityTimeBar()?.startPlayback(playType, null)
                }
                // In mini mode the activity bar is cleared and disabled while playback is active.
                if (videoPlayer.isPlaybackActive()) {
                    val status = (this as? PlayerFragmentMobile)?.playerStatus
                    if (status == PlayerStatus.MINI) {
                        getActivityTimeBar()?.clearProgress()
                        getActivityTimeBar()?.isEnabled = false
                    }
                }
            }

            // These run in this order: playback, then the subclass hook, then the logo.
            // updateChannelLogo calls updateProgramInfo again.
            playContent(playable, playType)
            onPlayStarted(playable, playType)

            updateChannelLogo(playable)
            return Unit
        }
    }

    var isScrubbing = false


    /**
     * For items other than series or episodes, the view only changes visibility: it shows for
     * programs outside CATCHUP, TIMESHIFT, STARTOVER and LIVE that are not downloads, and only in
     * fullscreen on PlayerFragmentMobile. Its text is left as it was.
     */
    fun bindSeasonEpisodeText(tv: MultipleStringsTextView?, playable: Playable?) {
        val type = playable?.type
        val isSeriesEpisode = type == ItemType.SERIES || type == ItemType.EPISODE

        if (playable == null || !isSeriesEpisode) {
            tv?.apply {
                val live = (playable != null && playable.type == ItemType.PROGRAM).and(getCurrentPlayType() != PlayType.CATCHUP
                    && getCurrentPlayType() != PlayType.TIMESHIFT && getCurrentPlayType() != PlayType.STARTOVER
                    && getCurrentPlayType() != PlayType.LIVE).and(playable?.isDownload != true)
                val fullscreen = ((this@BasePlayerFragment as? PlayerFragmentMobile)?.playerStatus == PlayerStatus.FULLSCREEN)
                setVisible(live && fullscreen)
            }
            return
        }

        tv?.setVisible(tv.visibility == VISIBLE)

        // Rebuilds the text: the season (skipped for single-season series), the episode, then the
        // title. With the " / " separator this reads as season indicator plus 2, then episode
        // indicator plus 5, then the title.
        tv?.clear()

        if (playable.singleSeasonSerie != true) {
            playable.seasonNumber?.let {
                tv?.add(getString(R.string.gen_season_indicator) + it)
            }
        }
        playable.episodeNumber?.let {
            tv?.add(getString(R.string.gen_episode_idicator) + it)
        }

        tv?.add(playable.filteredTitle)
    }

    /**
     * Both getters return null until a value is set and read playerVars, which onActivityCreated
     * assigns.
     */
    fun getCurrentPlayable(): Playable? {
        return playerVars.playableAndPlayType.value?.playable
    }

    fun getCurrentPlayType(): PlayType? {
        return playerVars.playableAndPlayType.value?.playType
    }

    abstract fun isFullscreenAllowed(): Boolean
    abstract fun onNextItemReady(playable: Playable?, nextPlayable: Playable?)
    abstract fun onNextProgramReady(playable: Playable?, nextPlayable: Playable?)
    abstract fun showClosingCountdown(playable: Playable?, seconds: Int)
    abstract fun showWatchNextCountdown(seconds: Int)
    abstract fun onCountdownFinished()

    /**
     * Null and non-episode items write their title (or the no-info string) to the overlay and the
     * activity title. Downloaded episodes write only the series title to the overlay. Other
     * episodes set the activity title to lastTitle with wrap-content height and leave the overlay
     * name unchanged.
     */
    fun updateProgramInfo(playable: Playable? = null, refresh: Boolean = false) {
        val ui = controlsBinding!!
        // Null when the host is missing; the cast fails if the host is not a MainActivity.
        val titleView = (hostActivity as MainActivity?)?.binding?.txtTitle

        if (playable == null || playable.type != ItemType.EPISODE) {
            ui.txtCurrentProgramName.text =
                playable?.filteredTitle ?: getString(R.string.pl_no_info_available)
            titleView?.text = playable?.filteredTitle ?: ""
        } else if (playable.isDownload == true) {
            ui.txtCurrentProgramName.text = playable.seriesTitle ?: ""
        } else {
            titleView?.text = lastTitle ?: ""
            if (titleView != null) {
                titleView.layoutParams = (titleView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
        bindSeasonEpisodeText(ui.txtNextProgramName, playable)
    }

    fun updateChannelLogo(playable: Playable?) {
        val ui = controlsBinding!!
        val channel = playable?.channel
        // Antenna channels get a fixed drawable. Anything else, including items with no channel,
        // loads the playable's smallest thumbnail at the view's current size, which is 0 by 0
        // before layout.
        val shouldLoadImage = channel?.type != ItemType.DVB_VIDEO_CHANNEL
        if (!shouldLoadImage) {
            ui.imgChannelLogo?.setImageResource(R.drawable.bg_antenna)
        } else {
            ui.imgChannelLogo?.let {
                val img = playable?.thumbnails?.smallestImage
                it.loadImage(img, size = Pair(it.width, it.height))
            }
        }

        updateProgramInfo(playable)
    }

    abstract fun onPlaybackRequested()
    abstract fun onAdjacentChannel(playable: Playable)

    @JvmName("playProgramItem") // Java (MainActivity) calls the playItem(Playable?, PlayType?) below
    fun playItem(playable: Playable, playType: PlayType?) {
        videoPlayer.showLoading(true)
        exoBinding!!.exoBuffering.visibility =
            if (AppUtils.getPrefBoolean("playerEnableBufferingIndicator", false)) VISIBLE else GONE

        if (playable.type == ItemType.PROGRAM) {
            if (playType == PlayType.CATCHUP || playType == PlayType.STARTOVER) {
                playPlayable(playable, false, true, playType)
            } else {
                val liveChannel = playable.channel?.guid?.let { channelRepository.getPlayableByGuid(it) }
                if (liveChannel != null)
                    playPlayable(liveChannel, false, true, PlayType.LIVE)
            }
        }

        if (playType != null) {
            EventBus.getDefault().post(PlayItemEvent(playable, 0, playType, 2))
        } else {
            EventBus.getDefault().post(PlayItemEvent(playable, 0, null, 6))
        }
    }

    fun checkParentalRestriction(Playable: Playable?) {
        // Blocked when the item's rating ordinal is above the profile's restriction ordinal, with
        // missing values taken as 0. Example: rating 3 against restriction 2 blocks; equal
        // ordinals pass. Without a profile nothing is blocked.
        var isProtected = false
        if (profile != null &&
            ((Playable?.rating?.ordinal ?: 0) > (profile?.ratingRestriction?.ordinal
                ?: 0))
        ) {
            isProtected = true
        }

        if (isProtected) {
            showParentalBlock(Playable)
        } else {
            hideParentalOverlay()
        }

        // Blackout is decided on its own, regardless of the parental result.
        if (Playable?.isSubjectToBlackout == true) {
            onPlayerRestriction()
        } else {
            hideBlackout()
        }
    }

    /**
     * EventBus handlers run on the main thread and only between register in onStart and unregister
     * in onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTuneToLiveEvent(event: PlayerTuneToLiveEvent) {
        tuneToLive()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartoverEvent(event: PlayerStartoverEvent) {
        startStartover()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement PlayerHost leaves hostActivity null.
        hostActivity = context as? PlayerHost
    }

    interface PlayerHost {
    }

    /** What the player screens catch around view access that may run before the views exist. */
    open class Exception : RuntimeException()

    // Hides every visible child that is not in the list and remembers its visibility
    fun hideOtherViews(visibleViews: List<View>, container: ConstraintLayout?) {
        /**
         * Hides only children that are VISIBLE, not listed and not Flow helpers, tagging each with
         * its old visibility. Children already hidden are not tagged, so a second call keeps the
         * first saved state.
         */
        if (container == null) return

        for (child in container) {
            if (!visibleViews.contains(child) && child.visibility == VISIBLE && child !is Flow) {
                child.setTag(R.id.originalVisibility, child.visibility)
                child.visibility = INVISIBLE
            }
        }
    }

    fun restoreViewVisibility(container: ConstraintLayout?) {
        if (container == null) return

        // Only tagged children are restored, and the tag is cleared, so calling restore twice
        // changes nothing the second time.
        for (child in container) {
            (child.getTag(R.id.originalVisibility) as? Int)?.let { originalVisibility ->
                child.visibility = originalVisibility
                child.setTag(R.id.originalVisibility, null)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The four bindings in onViewCreated all bind to this same inflated root.
        return inflater.inflate(R.layout.fragment_player_new, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is activity-scoped, so it is emptied here; otherwise the next player
        // screen would see this item, type, hrefs and title.
        contentViewModel.setPlayable(null)
        contentViewModel.getPlayTypeLiveData().value = null
        contentViewModel.updateHrefs(null)
        contentViewModel.setSelectedTitle(null)

        val controller = videoController
        Logger2.info("Releasing player 0")
        val vars = controller.getVideoPlayer(0)
        val thumbnails = vars?.thumbnails?.value
        if (thumbnails != null) {
            // Relocking runs on GlobalScope, because lifecycleScope is cancelled as the fragment
            // is destroyed.
            GlobalScope.launch {
                controller.relockConcurrency(thumbnails)
            }
        }
        // The player is released before slot 0 is removed from the map and the active vars and
        // subscriptions are cleared.
        vars?.videoPlayer?.release(releasePlayer = true)
        controller.playerVarsMap.remove(0)
        controller.subscriptions.clear()
        controller.activePlayerVars = null
    }

    override fun onDestroyView() {
        if (scrubListener != null) {
            ((hostActivity as MainActivity?)?.getTimeBar() as? app.base.BaseTimeBar)?.removeListener(scrubListener!!)
            scrubListener = null
        }
        // Writing FIT back makes the next view start fitted, whatever resize mode was used
        // meanwhile.
        AppUtils.setPrefString("playerResizeMode", AspectRatioFrameLayout.RESIZE_MODE_FIT.toString())
        super.onDestroyView()
        // Bindings are cleared after super so any teardown inside super can still reach them.
        rootBinding = null
        exoBinding = null
        controlsBinding = null
        tvBinding = null
    }

    /**
     * Only cleared in onStop here.
     */
    val controllerHandler = Handler()

    // Shows the subscriber id at a random spot inside the video area
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FingerprintEvent) {
        val ui = rootBinding!!
        if (event.enabled) {
            ui.txtFingerprint.apply {
                val width = ui.playerView.width
                val widthF = width.toFloat()
                // The video height is taken as width divided by 1.7777778 and centred vertically.
                // Example: a 1920 by 1200 view gives 1080 and an offset of 60.
                val videoHeight = (widthF / 1.7777778f).toInt()
                if (Logger2.treeCount() > 0)
                    Logger2.debug(null as Throwable?, "onEvent(): New: $width x $videoHeight")
                val verticalOffset = (ui.playerView.height - videoHeight) / 2
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Continuing the example, the left margin is random in 172..1652, and with
                    // topBase 97 the top margin is random in 157..1043.
                    leftMargin = ((widthF * 0.09f).toInt()..(width - (widthF * 0.14f).toInt())).random()
                    val topBase = (videoHeight * 0.09f).toInt()
                    topMargin = ((verticalOffset + topBase)..(videoHeight + verticalOffset - topBase)).random()
                }

                with(ui) {
                    // The colour comes from event.count, and the text is the subscriber id, or
                    // empty without a profile.
                    txtFingerprint.setBackgroundColor(event.count)
                    txtFingerprint.text = profile?.subscriberId ?: ""
                    txtFingerprint.visibility = VISIBLE
                }
            }
        } else {
            // INVISIBLE keeps the view's space in the layout.
            ui.txtFingerprint.visibility = INVISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectivityChangedEvent(event: NetworkConnectivityChangedEvent) {
        if (event.newConnectivity?.state() == NetworkInfo.State.CONNECTED) {
            // Resets only when the connection comes back and the player is in an error state.
            if (videoPlayer.isInErrorState) {
                resetPlayerOnError()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // FLAG_SECURE blocks screenshots and screen recording of the window while started; onStop
        // clears it.
        activity?.window?.apply {
            setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        EventBus.getDefault().register(this)
        // Recreates the player without a banner when onStop released it while media was still
        // pending.
        if (videoPlayer.pendingMedia != null && videoPlayer.player() == null)
            videoPlayer.initializePlayer(noBanner = true)
    }

    override fun onStop() {
        super.onStop()
        activity?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Clearing every handler stops all self-reposting timers, so none of them runs while
        // stopped.
        EventBus.getDefault().unregister(this)
        controllerHandler.removeCallbacksAndMessages(null)
        catchupHandler.removeCallbacksAndMessages(null)
        countdownHandler.removeCallbacksAndMessages(null)
        seekHandler.removeCallbacksAndMessages(null)
        timeshiftHandler.removeCallbacksAndMessages(null)
        suspendHandler.removeCallbacksAndMessages(null)
        val nextItem = pendingNextItem
        // State is skipped only when paused with a pending episode. Otherwise it is saved with the
        // bookmark, a player snapshot, whether it was playing, and the next item.
        if (!isPaused || pendingPlayable?.type != ItemType.EPISODE) {
            val config = videoPlayer.createSnapshot()
            videoController.saveState(
                playerVars.playableAndPlayType.value,
                playerVars.bookmarkStatus, config, !isPaused, nextItem
            )
        }
        // The player is released only after the snapshot has been taken.
        videoPlayer.release(releasePlayer = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The four bindings all wrap the same root view.
        rootBinding = PlaybackScreenBinding.bind(view)
        exoBinding = VideoPlayerBinding.bind(view)
        controlsBinding = PlayerOverlayBinding.bind(view)
        tvBinding = TvViewBinding.bind(view)
    }

    fun playAdjacentChannel(isNext: Boolean, setType: Boolean): Boolean {
        // Returns false without changing anything when there is no channel list.
        if (channelList.isNullOrEmpty()) return false

        if (currentChannelIndex == -1) {
            // Initialise the current channel index
            currentChannelIndex = getPlayerStatusIndex()
        }

        // Wraps around. Example with 5 channels: next from 4 gives 0, and previous from 0 gives 4.
        // An index of -1 (no match) gives 0 for next and 4 for previous.
        val index = when (isNext) {
            true -> if (currentChannelIndex + 1 < channelList!!.size) currentChannelIndex + 1 else 0
            false -> if (currentChannelIndex <= 0) channelList!!.lastIndex else currentChannelIndex - 1
        }

        val playable = channelList!![index]
        currentChannelIndex = index

        if (setType) {
            // Remembered only when the type is being set.
            pendingChannelIndex = index
        }

        onChannelSelected(playable, setType)

        // The neighbour beyond the new channel is passed to onAdjacentChannel.
        val next = (if (isNext)
            channelList!!.nextOf(index) else
            channelList!!.previousOf(index)) as Playable?

        onAdjacentChannel(next!!)
        return true
    }

    abstract fun onChannelSelected(playable: Playable, setType: Boolean)

    /** Plays an item asked for from outside (the main screen, events), in its play type when one is given. */
    fun playItem(playable: Playable?, playType: PlayType?) {
        // Null is ignored; a missing type falls back to the current one.
        playable ?: return
        playPlayable(playable, false, true, playType ?: getCurrentPlayType())
    }

    fun hidePlayerControls() {
        rootBinding!!.playerView.hideController()
        // Also disables the controller so it cannot reappear until restoreController enables it
        // again.
        rootBinding!!.playerView.setUseController(false)
    }

    /**
     * Null when detached or when the activity has no view with this id; it is the same id the
     * scrub listener checks.
     */
    fun getActivityTimeBar(): PlayableTimeBar? =
        activity?.findViewById(R.id.pbVideoProgressBar)
}

/** Property form of getCurrentPlayType(), as the observers read it. */
val BasePlayerFragment.currentPlayType: PlayType? get() = getCurrentPlayType()
