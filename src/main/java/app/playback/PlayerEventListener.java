/*
 * ExoPlayer event listener bound to one PlaybackManager, whose public fields it reads and updates
 * directly. On an error it builds a user-facing HTML message and reports it to analytics and to
 * the manager's error fragment. It then reloads, re-prepares or saves the resume position,
 * depending on the exception. When the track group array object changes, it rebuilds the manager's
 * video, audio and text track lists from the track selector's mapped info and syncs the current
 * selections. State callbacks log prepare time and keep the resume position current after an
 * error.
 */
package app.playback;

import android.os.Build;
import android.util.Log;

import app.media.model.LanguageTrackInfo;
import app.media.model.VideoTrackInfo;
import strings.StringBuilderFactory;
import app.util.AppUtils;
import logging.Logger2;
import strings.StringBuilderFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.Loader;

import dt.ote.poc.data.entity.middleware.responses.TerminalParametersResponse;
import dt.ote.poc.presentation.player.PlaybackManager;

import gr.dorvovik.cosmotetv.android.R;

import collections.ChannelUtils;
import player.ui.BasePlayerFragment;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import ui.insets.PreconditionsKt;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import analytics.Analytics;
import kotlin.text.StringsKt;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Receives player events for one PlaybackManager. Most callbacks go to the listener defaults. State,
 * error and track events update fields on `player`.
 */
public final class PlayerEventListener implements Player.EventListener {
    /**
     * Manager shared with the rest of playback. The state, error and track handlers dereference it
     * without checking, so it must not be null.
     */
    public final PlaybackManager player;

    /**
     * This and the other one-line overrides only forward to the interface defaults, so those
     * events change nothing here.
     */
    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        Player.EventListener.super.onIsLoadingChanged(isLoading);
    }

    public PlayerEventListener(PlaybackManager playbackManager) {
        this.player = playbackManager;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.EventListener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.EventListener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int value) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(value);
    }

    public void onPlaybackSuppressionReasonChanged(boolean value) {
    }

    @Override
    public void onIsPlayingChanged(boolean value) {
        Player.EventListener.super.onIsPlayingChanged(value);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.EventListener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Player.EventListener.super.onPositionDiscontinuity(reason);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.EventListener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    /**
     * Depends on measurePrepareTime and prepareStartTime being set by whatever starts preparing.
     * The first STATE_READY after that clears the flag, so the elapsed time is logged at most once
     * per prepare.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        PlaybackManager playbackManager = this.player;
        // Log how long preparing took, once
        if (playbackManager.measurePrepareTime && playbackState == Player.STATE_READY) {
            playbackManager.measurePrepareTime = false;
            if (Logger2.getLevel() > 0) {
                // For example, a prepareStartTime 1,000 ms before readiness logs "Prepare took
                // 1000 ms", and only when the Logger2 level is above 0.
                Logger2.debug(null, StringBuilderFactory.create("Prepare took ").append(System.currentTimeMillis() - this.player.prepareStartTime).append(" ms").toString());
            }
        }
        if ((!playWhenReady || playbackState != Player.STATE_READY) && !playWhenReady) {
            Objects.requireNonNull(this.player);
        }
    }

    /**
     * onPlayerError sets notStarted to true, so after any error every later playback state change
     * refreshes the saved resume position.
     */
    @Override
    public void onPlaybackStateChanged(int state) {
        if (this.player.notStarted) {
            this.player.updateResumePosition();
        }
    }

    /**
     * Runs in a fixed order: choose a message, optionally append diagnostics, report and display
     * it, set notStarted, then recover. The message starts as the generic unknown-error text and
     * is replaced only for decoder-initialisation renderer errors.
     */
    @Override
    public void onPlayerError(ExoPlaybackException exoPlaybackException) {
        boolean behindLiveWindow;
        PreconditionsKt.checkParameterNotNull(exoPlaybackException, "e");
        if (Logger2.getLevel() > 0) {
            Logger2.error(exoPlaybackException, "ExoPlayer exception");
        }
        Log.e("EXAMPLE PLAYER", "Player error", exoPlaybackException);
        Log.e("EXAMPLE PLAYER", "Player error type: " + exoPlaybackException.type);
        String string = this.player.context.getString(R.string.error_unknown);
        PreconditionsKt.checkNotNullMessage(string, "context.getString(R.string.error_unknown)");
        String message = string;
        int type = exoPlaybackException.type;
        // Type 1 is ExoPlayer's renderer error type and type 0 its source error type, which is why
        // getRendererException and getSourceException are called in those branches. Any other type
        // keeps the generic message.
        if (type == 1) {
            Exception rendererException = exoPlaybackException.getRendererException();
            if (rendererException instanceof MediaCodecRenderer.DecoderInitializationException) {
                MediaCodecRenderer.DecoderInitializationException decoderInitializationException = (MediaCodecRenderer.DecoderInitializationException) rendererException;
                MediaCodecInfo mediaCodecInfo = decoderInitializationException.codecInfo;
                // No codec name means no decoder was chosen. A DecoderQueryException cause gives
                // the query-failure text; otherwise the text names the MIME type and says whether
                // a secure decoder was required. If a name is present, the codec was found but
                // failed to instantiate.
                if ((mediaCodecInfo == null ? null : mediaCodecInfo.name) == null) {
                    if (rendererException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                        string = this.player.context.getString(R.string.error_querying_decoders);
                    } else {
                        string = decoderInitializationException.secureDecoderRequired ? this.player.context.getString(R.string.error_no_secure_decoder, decoderInitializationException.mimeType) : this.player.context.getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                    }
                    PreconditionsKt.checkNotNullMessage(string, "when {\n                 \u2026                        }");
                } else {
                    string = this.player.context.getString(R.string.error_instantiating_decoder, mediaCodecInfo == null ? null : mediaCodecInfo.name);
                    PreconditionsKt.checkNotNullMessage(string, "context.getString(R.stri\u2026r, cause.codecInfo?.name)");
                }
                message = string;
            }
        } else if (type == 0) {
            IOException sourceException = exoPlaybackException.getSourceException();
            Log.e("EXAMPLE PLAYER", "Player error cause", sourceException);
            // For HTTP failures the request URI is always stored as lastFailedUrl in Analytics. It
            // is added to the shown message as an HTML line only when the playerShowDetailedErrors
            // preference is on.
            if (sourceException instanceof HttpDataSource.HttpDataSourceException) {
                if (AppUtils.getPrefBoolean("playerShowDetailedErrors", false)) {
                    message = StringBuilderFactory.create(message).append("<br><b>URL:</b> ").append(((HttpDataSource.HttpDataSourceException) sourceException).dataSpec.uri).toString();
                }
                Analytics.getInstance().setString("lastFailedUrl", ((HttpDataSource.HttpDataSourceException) sourceException).dataSpec.uri.toString());
            }
        }
        // With the same preference on, the message gains small monospace HTML. It holds the
        // manufacturer, model, fingerprint, incremental build, display id, SDK level and the fixed
        // text 11103, then the full stack trace with newlines turned into br tags.
        if (AppUtils.getPrefBoolean("playerShowDetailedErrors", false)) {
            StringBuilder builder = StringBuilderFactory.create(message).append("<br><font face='monospace'><small><small>");
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            String fingerprint = Build.FINGERPRINT;
            String incremental = Build.VERSION.INCREMENTAL;
            String display = Build.DISPLAY;
            StringBuilder deviceInfo = builder.append(manufacturer).append(' ').append(model).append(", ").append(fingerprint).append(", ").append(incremental).append(", ").append(display).append(", ");
            int sdkInt = Build.VERSION.SDK_INT;
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            exoPlaybackException.printStackTrace(printWriter);
            printWriter.flush();
            String stackTrace = stringWriter.toString();
            PreconditionsKt.checkNotNullMessage(stackTrace, "sw.toString()");
            message = deviceInfo.append(sdkInt).append(", 11103<br>").append(StringsKt.replace(stackTrace, "\n", "<br>", false)).append("</small></small></font><br>").toString();
        }
        Analytics.getInstance().logException(exoPlaybackException);
        // errorListener is the player fragment that shows the error. A null
        // handler only suppresses the dialog.
        BasePlayerFragment providerModule = this.player.errorListener;
        if (providerModule != null) {
            providerModule.showError(message, exoPlaybackException);
        }
        // Set for every error, including the ones the branches below retry or reload; nothing in
        // this listener sets it back to false.
        this.player.notStarted = true;
        // Only source errors are searched. The loop follows getCause() links from the source
        // exception until it finds a BehindLiveWindowException or reaches the end of the chain.
        // For example, an IOException wrapping a BehindLiveWindowException sets the flag, while
        // renderer errors never do.
        if (exoPlaybackException.type != 0) {
            behindLiveWindow = false;
        } else {
            Throwable cause = exoPlaybackException.getSourceException();
            while (true) {
                if (cause == null) {
                    behindLiveWindow = false;
                    break;
                } else if (cause instanceof BehindLiveWindowException) {
                    behindLiveWindow = true;
                    break;
                } else {
                    cause = cause.getCause();
                }
            }
        }
        // A behind-live-window error means the position has fallen outside the live window. The
        // saved position is therefore cleared before reloading with loadAndPlay(false, true).
        if (behindLiveWindow) {
            this.player.clearResumePosition();
            this.player.loadAndPlay(false, true);
        } else if (exoPlaybackException.type != 0 || !(exoPlaybackException.getSourceException() instanceof Loader.UnexpectedLoaderException)) {
            this.player.updateResumePosition();
        } else {
            if (Logger2.getLevel() > 0) {
                Logger2.error(null, "Retrying ExoPlayer playback");
            }
            SimpleExoPlayer playerInstance = this.player.exoPlayer;
            if (playerInstance != null) {
                playerInstance.stop();
                playerInstance.prepare();
            }
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    /**
     * Rebuilds the track lists only when a new TrackGroupArray object arrives. The comparison is
     * by reference against playerSource, which is updated at the end even when no mapped info was
     * available. While casting nothing happens, and playerSource stays unchanged.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray requestBody) {
        PreconditionsKt.checkParameterNotNull(trackGroupArray, "trackGroups");
        PreconditionsKt.checkParameterNotNull(requestBody, "trackSelections");
        if (this.player.isCasting()) {
            return;
        }
        PlaybackManager playbackManager = this.player;
        if (trackGroupArray != playbackManager.playerSource) {
            DefaultTrackSelector defaultTrackSelector = playbackManager.trackSelector;
            // The mapped info is read twice. The second read feeds the lists, and this first one
            // gates the unsupported-type checks further down.
            DefaultTrackSelector.MappedTrackInfo currentTrackInfo = defaultTrackSelector != null ? defaultTrackSelector.getCurrentMappedTrackInfo() : null;
            if (currentTrackInfo != null) {
                PreconditionsKt.checkNotNull(defaultTrackSelector);
                DefaultTrackSelector.MappedTrackInfo mappedTrackInfo = defaultTrackSelector.getCurrentMappedTrackInfo();
                if (mappedTrackInfo != null) {
                    ArrayList audioTracks = new ArrayList();
                    ArrayList videoTracks = new ArrayList();
                    ArrayList textTracks = new ArrayList();
                    int rendererCount = mappedTrackInfo.getRendererCount();
                    // Renderers are scanned by index. getRendererType returns 1 for audio, 2 for
                    // video and 3 for text, and renderers of other types or with no track groups
                    // are ignored.
                    for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {
                        TrackGroupArray rendererTrackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
                        PreconditionsKt.checkNotNullMessage(rendererTrackGroups, "mappedTrackInfo.getTrackGroups(rendererIndex)");
                        if (rendererTrackGroups.length != 0) {
                            SimpleExoPlayer activePlayer = (SimpleExoPlayer) playbackManager.getActivePlayer();
                            // Throws if the manager has no active player, so track events must
                            // only arrive while one exists. The cast also requires that player to
                            // be a SimpleExoPlayer.
                            PreconditionsKt.checkNotNull(activePlayer);
                            int rendererType = activePlayer.getRendererType(rendererIndex);
                            if (rendererType != 1) {
                                if (rendererType != 2) {
                                    if (rendererType == 3) {
                                        // Text tracks: a null label becomes "unknown", the
                                        // language is left null, and a track equal to one already
                                        // listed is not added again. Even a duplicate is still
                                        // checked against the renderer's current selection.
                                        int groupCount = rendererTrackGroups.length;
                                        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                                            TrackGroup trackGroup = rendererTrackGroups.get(groupIndex);
                                            PreconditionsKt.checkNotNullMessage(trackGroup, "trackGroups.get(groupIndex)");
                                            int trackCount = trackGroup.length;
                                            int trackIndex = 0;
                                            while (trackIndex < trackCount) {
                                                Format format = trackGroup.getFormat(trackIndex);
                                                PreconditionsKt.checkNotNullMessage(format, "tg.getFormat(trackIndex)");
                                                String label = format.label;
                                                if (label == null) {
                                                    label = "unknown";
                                                }
                                                LanguageTrackInfo textTrack = new LanguageTrackInfo(label, null, rendererIndex, groupIndex, trackIndex);
                                                if (!textTracks.contains(textTrack)) {
                                                    textTracks.add(textTrack);
                                                }
                                                ExoTrackSelection trackSelection = (ExoTrackSelection) requestBody.get(rendererIndex);
                                                // When this format is the renderer's selected one,
                                                // it becomes secondarySample and is applied through
                                                // applyTrackSelection, so the manager's text choice
                                                // follows the player.
                                                if (PreconditionsKt.areEqual(format, trackSelection != null ? trackSelection.getSelectedFormat() : null)) {
                                                    playbackManager.secondarySample = textTrack;
                                                    playbackManager.applyTrackSelection(textTrack);
                                                }
                                                trackIndex++;
                                            }
                                        }
                                    }
                                } else {
                                    int groupCount = rendererTrackGroups.length;
                                    for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                                        TrackGroup trackGroup = rendererTrackGroups.get(groupIndex);
                                        PreconditionsKt.checkNotNullMessage(trackGroup, "trackGroups.get(groupIndex)");
                                        int trackCount = trackGroup.length;
                                        for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                                            Format format = trackGroup.getFormat(trackIndex);
                                            PreconditionsKt.checkNotNullMessage(format, "tg.getFormat(trackIndex)");
                                            // Video entries keep bitrate, width and height, and
                                            // truncate the frame rate to int; for example, 29.97
                                            // fps becomes 29.
                                            int bitrate = format.bitrate;
                                            int width = format.width;
                                            int height = format.height;
                                            int frameRate = (int) format.frameRate;
                                            TerminalParametersResponse terminalParametersResponse = playbackManager.terminalParams;
                                            Integer maxPlayerResolution = terminalParametersResponse != null ? terminalParametersResponse.getMaxPlayerResolution() : null;
                                            // A terminal maximum resolution caps track height.
                                            // With a limit of 720, a 1080-high track is skipped
                                            // with a warning and a 720-high track is kept. Without
                                            // terminal parameters or a limit, no track is dropped
                                            // for its height.
                                            if (maxPlayerResolution != null && height > maxPlayerResolution.intValue()) {
                                                if (Logger2.getLevel() > 0) {
                                                    Logger2.warn(null, "Not adding " + format + " because resolution " + height + " > " + maxPlayerResolution);
                                                }
                                            } else {
                                                VideoTrackInfo videoTrackInfo = new VideoTrackInfo(bitrate, width, height, frameRate, rendererIndex, groupIndex, trackIndex);
                                                if (!videoTracks.contains(videoTrackInfo)) {
                                                    videoTracks.add(videoTrackInfo);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                int groupCount = rendererTrackGroups.length;
                                for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                                    TrackGroup trackGroup = rendererTrackGroups.get(groupIndex);
                                    PreconditionsKt.checkNotNullMessage(trackGroup, "trackGroups.get(groupIndex)");
                                    int trackCount = trackGroup.length;
                                    int trackIndex = 0;
                                    while (trackIndex < trackCount) {
                                        Format format = trackGroup.getFormat(trackIndex);
                                        PreconditionsKt.checkNotNullMessage(format, "tg.getFormat(trackIndex)");
                                        String label = format.label;
                                        if (label == null) {
                                            label = "unknown";
                                        }
                                        // Audio tracks are listed only when their support level is
                                        // 4, ExoPlayer's fully handled level. Unlike text and
                                        // video, duplicates are not filtered out here.
                                        if (mappedTrackInfo.getTrackSupport(rendererIndex, groupIndex, trackIndex) == 4) {
                                            LanguageTrackInfo audioTrack = new LanguageTrackInfo(label, format.language, rendererIndex, groupIndex, trackIndex);
                                            audioTracks.add(audioTrack);
                                            // The selected audio format becomes primarySample and
                                            // is applied, in the same way as the text case.
                                            ExoTrackSelection trackSelection = (ExoTrackSelection) requestBody.get(rendererIndex);
                                            if (PreconditionsKt.areEqual(format, trackSelection != null ? trackSelection.getSelectedFormat() : null)) {
                                                playbackManager.primarySample = audioTrack;
                                                playbackManager.applyTrackSelection(audioTrack);
                                            }
                                        }
                                        trackIndex++;
                                    }
                                }
                            }
                        }
                    }
                    // Sorted in descending order by VideoTrackInfo's own comparison, so the last
                    // element is the lowest-ranked track.
                    PreconditionsKt.checkParameterNotNull(videoTracks, "$this$sortDescending");
                    kotlin.collections.CollectionsKt.sortDescending(videoTracks);
                    // The extra entry copies the renderer and group of the last sorted track and
                    // uses that track's index plus one. For example, a last track at renderer 0,
                    // group 1, track 3 gives renderer 0, group 1, track 4. If ChannelUtils.last
                    // returns null, the indices are 0, 0 and 0.
                    VideoTrackInfo lastForRenderer = (VideoTrackInfo) ChannelUtils.last(videoTracks);
                    int lastRendererIndex = lastForRenderer == null ? 0 : lastForRenderer.rendererIndex;
                    VideoTrackInfo lastForGroup = (VideoTrackInfo) ChannelUtils.last(videoTracks);
                    int lastGroupIndex = lastForGroup == null ? 0 : lastForGroup.groupIndex;
                    VideoTrackInfo lastForTrack = (VideoTrackInfo) ChannelUtils.last(videoTracks);
                    // Extra entry with bitrate -1, placed after the last sorted track
                    videoTracks.add(new VideoTrackInfo(-1, 0, 0, 0, lastRendererIndex, lastGroupIndex, (lastForTrack == null ? -1 : lastForTrack.trackIndex) + 1));
                    // The new lists replace the manager's previous ones outright rather than being
                    // merged into them.
                    playbackManager.mediaTracks = videoTracks;
                    playbackManager.primarySamples = audioTracks;
                    playbackManager.secondarySamples = textTracks;
                }
                // Type support 1 means tracks of that type exist but none can be played. Type 2 is
                // video and type 1 is audio, and each shows its own message through errorListener
                // with no exception attached.
                if (currentTrackInfo.getTypeSupport(2) == 1) {
                    PlaybackManager manager = this.player;
                    BasePlayerFragment providerModule = manager.errorListener;
                    if (providerModule != null) {
                        String string = manager.context.getString(R.string.error_unsupported_video);
                        providerModule.showError(string, null);
                    }
                }
                if (currentTrackInfo.getTypeSupport(1) == 1) {
                    PlaybackManager manager = this.player;
                    BasePlayerFragment providerModule = manager.errorListener;
                    if (providerModule != null) {
                        String string = manager.context.getString(R.string.error_unsupported_audio);
                        providerModule.showError(string, null);
                    }
                }
            }
            this.player.playerSource = trackGroupArray;
        }
    }
}
