package runnables;

import android.widget.TextView;

import com.google.android.exoplayer2.Player;

import app.ui.binding.PlayerOverlayBinding;
import player.ui.BasePlayerFragment;
import player.ui.SeekAccumulator;

/**
 * Posted a second after the last seek step: the player seeks by the running total (from where it
 * stands, not before the start), the total starts again from 0 and the total shown in the overlay
 * fades out.
 */
public final class ResetRunnable implements Runnable {
    private final SeekAccumulator accumulator;

    public ResetRunnable(SeekAccumulator accumulator) {
        this.accumulator = accumulator;
    }

    @Override
    public void run() {
        int seconds = accumulator.accumulatedSeconds;
        accumulator.accumulatedSeconds = 0;
        if (!(accumulator.seekEvents instanceof BasePlayerFragment)) return;
        Player player = ((BasePlayerFragment) accumulator.seekEvents).videoPlayer.getActivePlayer();
        if (player != null) {
            player.seekTo(Math.max(0, player.getCurrentPosition() + seconds * 1000L));
        }
        PlayerOverlayBinding binding = ((BasePlayerFragment) accumulator.seekEvents).controlsBinding;
        TextView seekText = binding != null ? binding.ratingText : null;
        if (seekText != null) {
            seekText.animate().alpha(0f).start();
        }
    }
}
