package runnables;

import android.widget.TextView;

import app.ui.binding.PlayerOverlayBinding;
import player.ui.BasePlayerFragment;
import player.ui.SeekAccumulator;

/**
 * Posted a second after the last seek step: the running total starts again from 0 and the total
 * shown in the overlay fades out.
 */
public final class ResetRunnable implements Runnable {
    private final SeekAccumulator accumulator;

    public ResetRunnable(SeekAccumulator accumulator) {
        this.accumulator = accumulator;
    }

    @Override
    public void run() {
        accumulator.accumulatedSeconds = 0;
        if (!(accumulator.seekEvents instanceof BasePlayerFragment)) return;
        PlayerOverlayBinding binding = ((BasePlayerFragment) accumulator.seekEvents).controlsBinding;
        TextView seekText = binding != null ? binding.ratingText : null;
        if (seekText != null) {
            seekText.animate().alpha(0f).start();
        }
    }
}
