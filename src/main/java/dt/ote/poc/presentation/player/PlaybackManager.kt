package dt.ote.poc.presentation.player

import android.content.Context
import android.media.tv.TvView
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import app.media.model.LanguageTrackInfo
import app.media.model.LocaleLanguageOption
import app.media.model.TrackInfo
import app.media.model.UriMediaSample
import app.media.model.VideoTrackInfo
import app.playback.BandwidthChartController
import app.playback.BookmarkInfo
import app.playback.LazyEventLogger
import app.playback.MediaSourceFactoryProvider
import app.playback.OverlayViewProvider
import app.playback.PlayerEventListener
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.DebugTextViewHelper
import com.google.android.gms.cast.framework.CastContext
import dagger.Lazy
import dt.ote.poc.controllers.DownloadController
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import dt.ote.poc.data.entity.middleware.responses.TerminalParametersResponse
import player.ui.BasePlayerFragment

/**
 * Owns one ExoPlayer (or the TV input view for DVB channels) and what is played on it: the
 * media queued by [play], the track lists the player reports, the resume position and the
 * diagnostics views. The views are handed over by the player fragment once bound; media queued
 * before that starts in [initializePlayer].
 */
class PlaybackManager(
    @JvmField val context: Context?,
    @JvmField var overlayStub: ViewStub?,
    private val okHttp: okhttp3.OkHttpClient,
    @JvmField var profile: SimpleProfile?,
    private val downloadController: Lazy<DownloadController>,
    @JvmField var terminalParams: TerminalParametersResponse?,
    @JvmField var errorListener: BasePlayerFragment?
) {

    @JvmField var exoPlayer: SimpleExoPlayer? = null
    @JvmField var trackSelector: DefaultTrackSelector? = null
    @JvmField var playerSource: TrackGroupArray? = null

    @JvmField var mediaTracks: List<VideoTrackInfo>? = null
    @JvmField var track: VideoTrackInfo? = null
    @JvmField var primarySamples: List<LanguageTrackInfo>? = null
    @JvmField var primarySample: LanguageTrackInfo? = null
    @JvmField var secondarySamples: List<LanguageTrackInfo>? = null
    @JvmField var secondarySample: LanguageTrackInfo? = null

    // Tracks of the TV input (DVB channels)
    @JvmField var audioTracks: List<LocaleLanguageOption>? = null
    @JvmField var subtitleTracks: List<LocaleLanguageOption>? = null
    @JvmField var selectedSubtitle: LocaleLanguageOption? = null
    @JvmField var muted = false
    @JvmField var tvView: TvView? = null
    @JvmField var tvInputId: String? = null

    @JvmField var subtitles: List<*>? = null
    @JvmField var pendingMedia: UriMediaSample? = null
    @JvmField var playable: Playable? = null
    @JvmField var playType: PlayType? = null
    /** The audio languages the stream's SMIL offers (set when a stream starts). */
    @JvmField var audibleTracks: List<String>? = null
    /** Where the last playback stood when its player was released (its bookmark). */
    private var releasedBookmarkInfo: BookmarkInfo? = null

    @JvmField var playerView: PlayerView? = null
    @JvmField var isBound = false
    @JvmField var isInErrorState = false
    @JvmField var contentBlocked = false

    @JvmField var measurePrepareTime = false
    @JvmField var prepareStartTime = 0L
    @JvmField var notStarted = true
    private var resumePosition = C.TIME_UNSET

    @JvmField var debugTextView: TextView? = null
    @JvmField var chartsStub: ViewStub? = null
    @JvmField var debugTextViewHelper: DebugTextViewHelper? = null
    @JvmField var diagnosticsEnabled = false

    @get:JvmName("bandwidthMeterLazy") // getBandwidthMeter() below is the public accessor
    private val bandwidthMeter by lazy { MediaSourceFactoryProvider(this).invoke() as DefaultBandwidthMeter }
    private val charts by lazy { LazyEventLogger(this).invoke() as BandwidthChartController }
    private val overlay by lazy { OverlayViewProvider(this).invoke() as ViewGroup? }
    private val eventListener by lazy { PlayerEventListener(this) }

    fun getBandwidthMeter(): DefaultBandwidthMeter = bandwidthMeter

    fun diagnosticsCharts(): BandwidthChartController = charts

    fun diagnosticsSource(): DefaultBandwidthMeter = bandwidthMeter

    fun player(): SimpleExoPlayer? = exoPlayer

    /** The player that plays now: none while the TV input plays. */
    fun getActivePlayer(): Player? = if (tvInputId != null) null else exoPlayer

    fun getCurrentRequest(): Player? = getActivePlayer()

    fun isMuted(): Boolean = muted

    /** Sets the mute flag and applies it at once: volume 0 or full, on the TV input and on ExoPlayer. */
    fun setMuted(mute: Boolean) {
        muted = mute
        val volume = if (mute) 0f else 1f
        tvView?.setStreamVolume(volume)
        exoPlayer?.volume = volume
    }

    /** True while a cast session is connected: the receiver plays then, not this player. */
    fun isCasting(): Boolean {
        val ctx = context ?: return false
        return CastContext.getSharedInstance(ctx).sessionManager.currentCastSession?.isConnected == true
    }

    fun setDiagnosticsChartsVisible(visible: Boolean) {
        chartsStub?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setContentBlocked(blocked: Boolean) {
        contentBlocked = blocked
        exoPlayer?.playWhenReady = !blocked
        playerView?.visibility = if (blocked) View.INVISIBLE else View.VISIBLE
        tvView?.visibility = if (blocked) View.INVISIBLE else View.VISIBLE
    }

    fun showLoading(show: Boolean) {
        overlay?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Remembers what is being played; the media itself comes through [play] with a sample. */
    fun play(playable: Playable?, playType: PlayType?, position: Long?) {
        this.playable = playable
        this.playType = playType
        if (position != null) resumePosition = position
    }

    fun play(sample: UriMediaSample, position: Long) {
        pendingMedia = sample
        releasedBookmarkInfo = null
        playable = sample.playable
        playType = sample.playType
        resumePosition = if (position > 0) position else C.TIME_UNSET
        isInErrorState = false
        if (isBound) initializePlayer()
    }

    /** Creates the player when needed and loads the queued media. */
    @JvmOverloads
    fun initializePlayer(noBanner: Boolean = false) {
        val sample = pendingMedia ?: return
        val ctx = context ?: return
        val tv = tvView
        if (sample.extension == "dvb" && tv != null) {
            val inputId = tvInputId ?: return
            exoPlayer?.stop()
            tv.tune(inputId, Uri.parse(sample.uri))
            return
        }
        var player = exoPlayer
        if (player == null) {
            val selector = DefaultTrackSelector(ctx)
            trackSelector = selector
            player = SimpleExoPlayer.Builder(ctx)
                .setTrackSelector(selector)
                .setBandwidthMeter(bandwidthMeter)
                .build()
            player.addListener(eventListener)
            player.volume = if (muted) 0f else 1f
            exoPlayer = player
            debugTextView?.let { debugTextViewHelper = DebugTextViewHelper(player, it) }
        }
        playerView?.player = player
        playerSource = null
        measurePrepareTime = true
        prepareStartTime = System.currentTimeMillis()
        loadAndPlay(resumePosition != C.TIME_UNSET, !noBanner && !contentBlocked)
    }

    /** Loads the queued media into the player, from the resume position when asked. */
    @JvmOverloads
    fun loadAndPlay(resume: Boolean = false, playWhenReady: Boolean = true) {
        val player = exoPlayer ?: return
        val sample = pendingMedia ?: return
        val item = MediaItem.fromUri(sample.uri)
        if (resume && resumePosition != C.TIME_UNSET) {
            player.setMediaItem(item, resumePosition)
        } else {
            player.setMediaItem(item)
        }
        player.prepare()
        player.playWhenReady = playWhenReady
        isInErrorState = false
    }

    fun updateResumePosition() {
        val player = exoPlayer ?: return
        resumePosition = if (player.isCurrentWindowSeekable) Math.max(0, player.currentPosition) else C.TIME_UNSET
    }

    fun clearResumePosition() {
        resumePosition = C.TIME_UNSET
    }

    // Resets the chosen video track (null when a new title starts).
    fun clearTrack(track: VideoTrackInfo?) {
        this.track = track
    }

    /** The bookmark kept when the player was released; null while a player plays (read it then). */
    fun currentBookmarkInfo(): BookmarkInfo? = if (exoPlayer == null) releasedBookmarkInfo else null

    /** Where the player stands now (position and length, ms); null without a player. */
    fun readBookmarkInfo(): BookmarkInfo? {
        val player = exoPlayer ?: return null
        return BookmarkInfo(player.currentPosition, duration())
    }

    fun duration(): Long? = exoPlayer?.duration?.takeIf { it != C.TIME_UNSET }

    fun position(): Long? = exoPlayer?.currentPosition

    fun getCurrentPositionMs(): Long? = position()

    fun isPlaybackActive(): Boolean {
        val player = exoPlayer ?: return false
        return player.playbackState == Player.STATE_READY || player.playbackState == Player.STATE_BUFFERING
    }

    fun setSpeed(speed: Float) {
        exoPlayer?.setPlaybackParameters(PlaybackParameters(speed))
    }

    /** Jumps to the live edge of the current window. */
    fun goToLive() {
        exoPlayer?.seekToDefaultPosition()
    }

    /** Applies an audio, text or video track chosen by the user or by the preferences. */
    fun applyTrackSelection(trackInfo: TrackInfo) {
        val selector = trackSelector ?: return
        val mapped = selector.currentMappedTrackInfo ?: return
        val renderer = trackInfo.rendererIndex
        if (renderer < 0 || renderer >= mapped.rendererCount) return
        val groups = mapped.getTrackGroups(renderer)
        val builder = selector.buildUponParameters().clearSelectionOverrides(renderer)
        if (trackInfo.isAuto || trackInfo.groupIndex < 0) {
            builder.setRendererDisabled(renderer, false)
        } else {
            builder.setRendererDisabled(renderer, false)
                .setSelectionOverride(
                    renderer, groups,
                    DefaultTrackSelector.SelectionOverride(trackInfo.groupIndex, trackInfo.trackIndex)
                )
        }
        selector.setParameters(builder)
        when (trackInfo) {
            is VideoTrackInfo -> track = trackInfo
            is LanguageTrackInfo -> if (mapped.getRendererType(renderer) == C.TRACK_TYPE_TEXT) secondarySample = trackInfo else primarySample = trackInfo
        }
    }

    fun selectAudio(audio: LocaleLanguageOption?) {
        val tv = tvView ?: return
        tv.selectTrack(android.media.tv.TvTrackInfo.TYPE_AUDIO, audio?.country)
    }

    fun selectSubtitle(subtitle: LocaleLanguageOption?) {
        val tv = tvView ?: return
        selectedSubtitle = subtitle
        tv.selectTrack(android.media.tv.TvTrackInfo.TYPE_SUBTITLE, subtitle?.country)
        updateSubtitleView(subtitle)
    }

    fun updateSubtitleView(subtitle: LocaleLanguageOption?) {
        tvView?.setCaptionEnabled(subtitle != null && subtitle.country != null)
    }

    fun createSnapshot(): Snapshot = Snapshot(
        pendingMedia,
        exoPlayer?.currentPosition ?: resumePosition,
        exoPlayer?.playWhenReady ?: false,
        exoPlayer?.playbackParameters?.speed ?: 1f
    )

    /** Stops playback and remembers where it stopped; with releasePlayer the player is dropped. */
    fun release(releasePlayer: Boolean) {
        updateResumePosition()
        readBookmarkInfo()?.let { releasedBookmarkInfo = it }
        debugTextViewHelper?.stop()
        charts.release()
        val player = exoPlayer ?: return
        if (releasePlayer) {
            player.removeListener(eventListener)
            player.release()
            playerView?.player = null
            exoPlayer = null
            trackSelector = null
            debugTextViewHelper = null
        } else {
            player.stop()
        }
    }

    /** What a player fragment keeps to restore playback later. */
    data class Snapshot(val media: UriMediaSample?, val position: Long, val playWhenReady: Boolean, val speed: Float)
}
