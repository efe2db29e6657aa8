/*
 * Adds up seek steps into a running total and shows that total on the player overlay. Each advance
 * call adds its seconds, posts the reset runnable one second later on the accumulator's own
 * Handler, writes the total as a signed seconds label into the overlay's rating text, fades that
 * text in and passes the overlay views to the fragment's animateViews. ResetRunnable is built with
 * this accumulator, so it can reach the same total.
 */
package player.ui;

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

import android.os.Handler;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import app.ui.binding.PlayerOverlayBinding;
import collections.CollectionUtils;
import logging.AppUtils;
import runnables.ResetRunnable;
import ui.insets.PreconditionsKt;

import java.util.Arrays;

public final class SeekAccumulator {
    /**
     * Running sum shared by advance and the reset runnable; it goes down when negative durations
     * are passed.
     */
    public int accumulatedSeconds;
    public final SeekEvents seekEvents;
    public final Handler handler;
    public final Runnable resetRunnable;

    static {
        new Companion(null);
    }

    /** The class's companion (it has no members); made once when the class loads. */
    public static final class Companion {
        Companion(Object defaultConstructorMarker) {
        }
    }

    public SeekAccumulator(SeekEvents seekEvents) {
        PreconditionsKt.checkParameterNotNull(seekEvents, "seekEvents");
        this.seekEvents = seekEvents;
        // The no-argument Handler binds to the constructing thread's Looper, so the accumulator
        // must be built on a thread that has one, such as the main thread.
        this.handler = new Handler();
        this.resetRunnable = new ResetRunnable(this);
    }

    public final void advance(int durationSeconds) {
        this.accumulatedSeconds += durationSeconds;
        AppUtils.cancelAndPostDelayed(this.handler, this.resetRunnable, 1000L);
        SeekEvents events = this.seekEvents;
        int accumulated = this.accumulatedSeconds;

        // seekEvents is cast to PlayerFragmentMobile, so any other SeekEvents implementation throws
        // ClassCastException.
        PlayerFragmentMobile fragment = (PlayerFragmentMobile) events;
        PlayerOverlayBinding controlsBinding = fragment.controlsBinding;
        PreconditionsKt.checkNotNull(controlsBinding);

        TextView seekText = controlsBinding.ratingText;
        if (seekText != null) {
            // Example: totals of 10 and -20 show as "+10 sec" and "-20 sec", and zero shows as "+0
            // sec" because %+d always prints a sign.
            String text = String.format("%+d sec", Arrays.copyOf(new Object[]{Integer.valueOf(accumulated)}, 1));
            PreconditionsKt.checkNotNullMessage(text, "java.lang.String.format(format, *args)");
            seekText.setText(text);
        }

        TextView seekText1 = controlsBinding.ratingText;
        if (seekText1 != null) {
            ViewPropertyAnimator animator = seekText1.animate();
            if (animator != null) {
                ViewPropertyAnimator alphaAnimator = animator.alpha(1.0f);
                if (alphaAnimator != null) {
                    alphaAnimator.start();
                }
            }
        }

        // The rating text is passed along with the bars, divider and scrim, and playerControls is
        // passed as the separate second argument.
        fragment.animateViews(CollectionUtils.asList(new View[]{controlsBinding.bottomBar, controlsBinding.topBar, controlsBinding.divider, controlsBinding.scrim, controlsBinding.ratingText}), controlsBinding.playerControls);
    }
}
