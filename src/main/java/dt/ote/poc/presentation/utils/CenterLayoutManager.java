/*
 * Lays out a RecyclerView list like LinearLayoutManager, with two changes. smoothScrollToPosition
 * uses CenterSmoothScroller, which stops with the target item centered in the list. Requests to
 * scroll a child rectangle into view, such as those raised when a child gains focus, are refused
 * unless scrollEnabled is true.
 */
package dt.ote.poc.presentation.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CenterLayoutManager extends LinearLayoutManager {
    /**
     * Starts false. While false, both requestChildRectangleOnScreen overrides return false without
     * scrolling, so focus changes cannot move the list.
     */
    public boolean scrollEnabled;

    /**
     * Smooth scroller that settles the target item in the center of the list.
     */
    public static final class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        // Distance that moves the view's center onto the center of the box.
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // The box center minus the view center, with snapPreference ignored. Example: box
            // 0..1000 and view 100..300 give 500 - 200 = 300, which shifts the view so that its
            // center moves from 200 to 500.
            return (((boxEnd - boxStart) / 2) + boxStart) - (((viewEnd - viewStart) / 2) + viewStart);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
            // Milliseconds per pixel chosen so that one inch (densityDpi pixels) takes 100 ms. At
            // 320 dpi that is 0.3125 ms per pixel.
            return 100.0f / displayMetrics.densityDpi;
        }
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void scrollToPositionWithOffset(int position, int offset) {
        super.scrollToPositionWithOffset(position, offset);
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView recyclerView, View view, Rect rect, boolean immediate, boolean focusedChildVisible) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(view, "child");
        Intrinsics.checkNotNullParameter(rect, "rect");
        // Returning false tells RecyclerView that no scroll was made for this request.
        if (this.scrollEnabled) {
            return super.requestChildRectangleOnScreen(recyclerView, view, rect, immediate, focusedChildVisible);
        }
        return false;
    }

    public CenterLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView recyclerView, View view, Rect rect, boolean immediate) {
        Intrinsics.checkNotNullParameter(view, "child");
        Intrinsics.checkNotNullParameter(rect, "rect");
        if (this.scrollEnabled) {
            // Delegates to the five-argument overload with focusedChildVisible false, which checks
            // scrollEnabled again before calling the superclass.
            return requestChildRectangleOnScreen(recyclerView, view, rect, immediate, false);
        }
        return false;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");
        // A new scroller is made for every call, and the state argument is not consulted; the
        // scroll always aims to center the given position.
        CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(context);
        centerSmoothScroller.setTargetPosition(position);
        startSmoothScroll(centerSmoothScroller);
    }
}
