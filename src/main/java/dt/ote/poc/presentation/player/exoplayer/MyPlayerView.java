package dt.ote.poc.presentation.player.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import player.ui.PlayerViewRefresher;

import com.google.android.exoplayer2.ui.PlayerView;

import kotlin.jvm.internal.Intrinsics;

public final class MyPlayerView extends PlayerView {

    public boolean playingDvb;
    /**
     * Created in the constructor, so it is never null when posted or removed.
     */
    public Runnable hideRunnable;


    public MyPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.hideRunnable = new PlayerViewRefresher(this);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public java.util.List<com.google.android.exoplayer2.ui.AdOverlayInfo> getAdOverlayInfos() {
        return java.util.Collections.emptyList();
    }

    /**
     * Returns false, so touches on this view are never consumed and go on to the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return false;
    }

    @Override
    public void showController() {
        super.showController();
        // Removing first keeps at most one pending refresh. A zero timeout posts nothing.
        this.removeCallbacks(this.hideRunnable);
        // The delayed refresh is only scheduled while DVB content is playing.
        if (this.playingDvb && this.getControllerShowTimeoutMs() != 0) {
            this.postDelayed(this.hideRunnable, (long) this.getControllerShowTimeoutMs());
        }

    }

    /**
     * Cancels the pending refresh so it never runs after the view is detached.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.removeCallbacks(this.hideRunnable);
    }

    /**
     * A zero timeout while DVB plays cancels the pending refresh before the superclass stores the
     * value.
     */
    @Override
    public void setControllerShowTimeoutMs(int timeout) {
        if (timeout == 0 && this.playingDvb) {
            this.removeCallbacks(this.hideRunnable);
        }

        super.setControllerShowTimeoutMs(timeout);
    }


    /**
     * Posts and cancels nothing; the flag takes effect at the next showController() call.
     */
    public final void setPlayingDvb(boolean playingDvb) {
        this.playingDvb = playingDvb;
    }

    /**
     * True while the view takes less than half of the screen's width (the mini or windowed player),
     * where the diagnostics charts are not shown.
     */
    public final boolean isCompact() {
        return getWidth() < getResources().getDisplayMetrics().widthPixels / 2;
    }
}
