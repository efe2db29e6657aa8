package app.scroll;

import android.view.View;
import android.widget.ListView;

/**
 * Scrolls a list while a touch rests near its edge: TaskRunner runs one frame of it at a time and reposts
 * itself on targetView while animating stays set.
 */
public class AutoScroller {
    public final View targetView;
    public final ListView listView;
    public final Scroller scroller = new Scroller();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScroller(View targetView, ListView listView) {
        this.targetView = targetView;
        this.listView = listView;
    }

    /** True while the list can still scroll in the direction of the scroll velocity. */
    public boolean shouldAnimate() {
        float velocity = scroller.targetVelocityY;
        if (velocity == 0f) {
            return false;
        }
        return listView.canScrollList(velocity > 0f ? 1 : -1);
    }

    /** The ramp of one scroll: up to 0.5 over rampUpDuration, then from stopValue to 1 over rampDownDuration. */
    public static class Scroller {
        public int rampUpDuration = 500;
        public int rampDownDuration = 500;
        public long startTime = Long.MIN_VALUE;
        public long stopTime = -1L;
        public long lastDeltaTime;
        public float stopValue;
        public float targetVelocityX;
        public float targetVelocityY;
        public int deltaX;
        public int deltaY;

        public float valueAt(long currentTime) {
            if (currentTime < startTime) {
                return 0f;
            }
            if (stopTime < 0 || currentTime < stopTime) {
                return 0.5f * clamp((currentTime - startTime) / (float) rampUpDuration);
            }
            return (1f - stopValue) + stopValue * clamp((currentTime - stopTime) / (float) rampDownDuration);
        }

        private static float clamp(float value) {
            return value < 0f ? 0f : Math.min(value, 1f);
        }
    }
}
