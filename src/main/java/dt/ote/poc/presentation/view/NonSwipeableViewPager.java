/*
 * A ViewPager that ignores all touch input, so pages change only through code calls, and whose
 * page scrolls always last 350 ms. The constructor uses reflection to replace ViewPager's internal
 * scroller with FixedDurationScroller. Both touch overrides return false, so gestures go to
 * children or parents.
 */
package dt.ote.poc.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

import androidx.viewpager.widget.ViewPager;

public final class NonSwipeableViewPager extends ViewPager {

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Reflection writes a FixedDurationScroller into ViewPager's field "mScroller". On any failure the
        // exception is printed and the pager keeps working without it.
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);

            Context getContext = getContext();
            FixedDurationScroller fixedDurationScroller = new FixedDurationScroller(getContext);

            scroller.set(this, fixedDurationScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Because the pager never consumes a drag, a swipe cannot move pages.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Uses a decelerating curve and discards the duration ViewPager computes from distance or
     * fling speed.
     */
    public final class FixedDurationScroller extends Scroller {
        public FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }

}
