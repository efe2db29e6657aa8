/*
 * Reacts to each playable-and-play-type emission. It sets up the player fragment, posts a delayed
 * LearningActionTask on the fragment's seek handler, starts the emitted playable and refreshes the
 * overlay text. The delay depends on the current play type: the first three mapped types wait for
 * the time left until the target share of the duration, and the fourth waits a randomized time.
 * The track clearing and the title update run even for a null emission.
 */
package player.ui;

import android.os.Handler;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import app.playback.PlayableAndPlayType;
import app.ui.binding.PlayerOverlayBinding;
import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.player.PlaybackManager;
import gr.dorvovik.cosmotetv.android.R;
import logging.Logger2;
import logging.AppUtils;
import kotlin.random.Random;
import kotlin.ranges.LongRange;
import ui.insets.PreconditionsKt;
import views.ViewUtils;

public final class PlaybackStartObserver<T> implements Observer {
    public final BasePlayerFragment owner;

    public PlaybackStartObserver(BasePlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        PlayableAndPlayType playback = (PlayableAndPlayType) o;
        this.owner.onSetup();
        BasePlayerFragment fragment = this.owner;
        Playable playable = fragment.getCurrentPlayable();
        if (playable != null) {
            PlayType playType = fragment.getCurrentPlayType();
            if (playType != null) {
                // Stays 0 when the player reports no position, so the whole target still lies
                // ahead.
                long timeMs = 0L;
                // The switch map turns the enum ordinal into case numbers 1 to 4; any other type
                // schedules nothing.
                switch (PlayTypeSwitchMaps.$SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType$[playType.ordinal()]) {
                    case 1:
                    case 2:
                    case 3:
                        {
                            PlaybackManager videoPlayer = fragment.videoPlayer;
                            if (videoPlayer == null) {
                                PreconditionsKt.throwUninitializedProperty("videoPlayer");
                                throw null;
                            }
                            Long currentPosition = videoPlayer.getCurrentPositionMs();
                            if (currentPosition != null) {
                                timeMs = currentPosition;
                            }
                            // Duration is in seconds and becomes milliseconds in an int, which can
                            // hold up to about 596 hours before wrapping.
                            int duration = playable.getDuration() * 1000;
                            // The learning action fires once 30% of the content has been watched
                            double learningActionTarget = duration * 0.3;
                            if (Logger2.getLevel() > 0) {
                                Logger2.log(null, "Duration: " + duration);
                            }
                            if (Logger2.getLevel() > 0) {
                                Logger2.log(null, "LearningActionTarget: " + learningActionTarget);
                            }
                            if (Logger2.getLevel() > 0) {
                                Logger2.log(null, "CurrentSeekPosition: " + timeMs);
                            }
                            double position = timeMs;
                            // Example: a duration of 3600 s gives 3600000 ms and a target of
                            // 1080000 ms. At position 600000 ms, the task is posted 480000 ms
                            // later with 480 as seconds. At or past the target, nothing is posted.
                            if (position < learningActionTarget) {
                                long learningActionInterval = (long) (learningActionTarget - position);
                                if (Logger2.getLevel() > 0) {
                                    Logger2.log(null, "LearningActionTargetTime: " + learningActionInterval);
                                }
                                Handler handler = fragment.seekHandler;
                                long intervalSeconds = learningActionInterval / 1000;
                                AppUtils.cancelAndPostDelayed(handler, new LearningActionTask(fragment, playable, intervalSeconds), learningActionInterval);
                            }
                            break;
                        }
                    case 4:
                        {
                            // Between 15 and 20 minutes
                            long delayMs = PreconditionsKt.randomInRange(new LongRange(0L, 300000L), Random.Default) + 900000L;
                            // In this case the task gets the delay in milliseconds and no
                            // playable.
                            AppUtils.cancelAndPostDelayed(fragment.seekHandler, new LearningActionTask(fragment, null, delayMs), delayMs);
                            break;
                        }
                    default:
                        break;
                }
            }
        }

        // Only an emission carrying a playable starts playback, and it is played with the
        // emission's own play type.
        if ((playback != null ? playback.playable : null) != null) {
            this.owner.playPlayable(playback.playable, false, true, playback.playType);
        }

        // Everything from here runs for every emission, including null ones.
        this.owner.getVideoPlayer().clearTrack(null);
        PlayerOverlayBinding controlsBinding = this.owner.controlsBinding;
        // controlsBinding must be bound by now, or this check fails.
        PreconditionsKt.checkNotNull(controlsBinding);
        TextView titleText = controlsBinding.titleText;
        if (titleText != null) {
            titleText.setText(this.owner.getString(R.string.pl_auto));
        }

        PlayerOverlayBinding controlsBinding1 = this.owner.controlsBinding;
        PreconditionsKt.checkNotNull(controlsBinding1);
        TextView year = controlsBinding1.yearText;
        if (year != null) {
            // The year text is shown only for timeshift emissions and is hidden for any other type
            // or a null emission.
            ViewUtils.setVisible(year, (playback != null ? playback.playType : null) == PlayType.TIMESHIFT);
        }
    }
}
