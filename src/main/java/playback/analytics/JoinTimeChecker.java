/*
 * Detects the moment playback has truly begun and reports start and join events through
 * PlaybackExtensions on each timer tick. There are two paths to a join. The first is when the
 * playhead has moved more than 0.1 past player.startPlayhead while not paused. The second is when
 * the player is playing, not paused, and the adapted player's state equals 3. Once the player's
 * flags show joined, each tick logs the detection and starts the heartbeat timer.
 */
package playback.analytics;

import android.util.Log;

import app.lifecycle.coroutines.PlaybackExtensions;

import media.player.RequestBuilder;

import state.FlagState;

import timing.HeartbeatTimer;

import tracking.EventListener;
import tracking.LogLevel;
import logging.Logger2;
import ui.insets.PreconditionsKt;

public final class JoinTimeChecker implements EventListener {
    public final LearningActionBlock player;

    public JoinTimeChecker(LearningActionBlock player) {
        this.player = player;
    }

    @Override
    public void onTimerEvent(long currentPositionMs) {

        // The position comes from the player, not from the timer argument. A null playhead skips
        // the playhead path entirely.
        Number playhead = player.getPlayhead();
        if (playhead != null) {
            double positionSec = playhead.doubleValue();
            // Example: with startPlayhead 12.0, a playhead of 12.05 is ignored, while 12.2 passes
            // this check.
            if (positionSec > player.startPlayhead + 0.1D) {
                Boolean paused = player.isPaused();
                if (paused != null && !paused) {
                    // Start is fired at most while the flags show not started, and only if
                    // startAllowed. It is fired before join, so the start event is reported ahead
                    // of the join event.
                    if (!((FlagState) player.flags).started && player.startAllowed) {
                        PlaybackExtensions.fireStart(player, null, 1, null);
                    }
                    PlaybackExtensions.fireJoin(player, null, 1, null);
                }
                // This check runs even when paused, so a join recorded earlier keeps re-logging
                // and calling timer.start on later ticks that pass the playhead check.
                if (((FlagState) player.flags).joined) {
                    String message = "Detected join time at playhead: " + positionSec;
                    PreconditionsKt.checkArgumentNotNull(message, "message");
                    LogLevel level = LogLevel.DEBUG;
                    // The message is only written when Logger2's configured level is at or below
                    // DEBUG.
                    if (Logger2.logLevel.getLevel() <= level.getLevel()) {
                        Log.d("Youbora", message);
                    }
                    HeartbeatTimer timer = player.heartbeatTimer;
                    if (timer != null) {
                        timer.start();
                    }
                }
            }
        }

        // This second path can report join when the playhead path could not, for example when the
        // playhead is null. It needs both flags to be non-null.
        Boolean playing = player.isPlaying();
        if (playing != null) {
            boolean playingValue = playing.booleanValue();
            Boolean paused = player.isPaused();
            if (paused != null) {
                boolean pausedValue = paused.booleanValue();
                if (playingValue && !pausedValue) {
                    RequestBuilder requestBuilder = (RequestBuilder) player.adaptedPlayer;
                    Integer state = null;
                    if (requestBuilder != null) {
                        state = requestBuilder.getState();
                    }
                    if (state != null && state.intValue() == 3) {
                        PlaybackExtensions.fireJoin(player, null, 1, null);
                    }
                }
            }
        }
    }
}
