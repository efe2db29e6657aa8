/*
 * onScale records the latest scale factor and onScaleEnd reads it: a last factor above 1 picks
 * mode 4, anything else mode 0. The host must be MainActivity, whose playerFragment supplies the
 * player view; with no fragment nothing is changed or saved. The stored mode is written as a
 * string under playerResizeMode.
 */
package player.ui;

import android.view.ScaleGestureDetector;

import app.ui.binding.PlaybackScreenBinding;
import dt.ote.poc.presentation.view.landing.MainActivity;
import player.ui.BasePlayerFragment.PlayerHost;

/**
 * Switches the player view's resize mode when a pinch gesture ends and stores the chosen mode.
 */
public final class PlayerPinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final PlayerHost gestureEvents;
    /**
     * Factor of the most recent onScale event only, not of the whole gesture.
     */
    public float scaleFactor;

    public PlayerPinchZoomListener(final PlayerHost gestureEvents) {
        super();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gestureEvents, "gestureEvents");
        this.gestureEvents = gestureEvents;
    }

    @Override
    public boolean onScale(final ScaleGestureDetector detector) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detector, "detector");
        this.scaleFactor = detector.getScaleFactor();
        // Returning true consumes the event, so the next factor is measured from this event's span
        // instead of accumulating.
        return true;
    }

    @Override
    public void onScaleEnd(final ScaleGestureDetector detector) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detector, "detector");
        final PlayerHost gestureEvents = this.gestureEvents;
        // Only the last step counts: a pinch that closes overall but whose last event reports 1.01
        // still picks 4.
        final boolean spread = this.scaleFactor > 1;
        // Requires the host to be MainActivity; the cast fails for any other PlayerHost.
        final BasePlayerFragment playerFragment = ((MainActivity) gestureEvents).playerFragment;
        if (playerFragment != null) {
            // ExoPlayer resize modes: 4 is RESIZE_MODE_ZOOM and 0 RESIZE_MODE_FIT.
            final int resizeMode = spread ? 4 : 0;
            final PlaybackScreenBinding rootBinding = playerFragment.rootBinding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(rootBinding);
            final com.google.android.exoplayer2.ui.PlayerView playerView = rootBinding.playerView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(playerView, "fragmentBinding.playerView");
            playerView.setResizeMode(resizeMode);
            app.util.AppUtils.setPrefString("playerResizeMode", String.valueOf(resizeMode));
        }
    }

    @Override
    public boolean onScaleBegin(final ScaleGestureDetector detector) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detector, "detector");
        // Returning true lets the detector go on delivering onScale and onScaleEnd for this
        // gesture.
        return true;
    }
}
