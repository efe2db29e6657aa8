/*
 * Snaps a RecyclerView so that the item whose start is nearest the list's start edge lines up with
 * the start padding. findSnapView picks that child through findStartView.
 * calculateDistanceToFinalSnap measures how far the child's decorated start sits from the padded
 * start, and the base snap logic then scrolls by that amount. Vertical scrolling is preferred when
 * both axes scroll, and snapping stops once a linear list shows its last item in full. The
 * orientation helpers are built on first use and then kept.
 */
package app.associations;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import ui.insets.PreconditionsKt;

public final class StartSnapHelper extends LinearSnapHelper {
    public OrientationHelper horizontalHelper;
    public OrientationHelper verticalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        PreconditionsKt.checkParameterNotNull(layoutManager, "layoutManager");
        PreconditionsKt.checkParameterNotNull(targetView, "targetView");
        int[] out = new int[2];
        for (int index = 0; index < 2; index++) {
            out[index] = 0;
        }
        // An axis the layout manager cannot scroll gets 0.
        if (layoutManager.canScrollHorizontally()) {
            // Built on the first call and reused for every later call.
            if (this.horizontalHelper == null) {
                this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            OrientationHelper helper = this.horizontalHelper;
            PreconditionsKt.checkNotNull(helper);
            // Example: a decorated start of 120 with start padding 16 gives 104, which scrolls the
            // item 104 pixels toward the start; a child that sits before the padding gives a
            // negative value.
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            if (this.verticalHelper == null) {
                this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            }
            OrientationHelper helper2 = this.verticalHelper;
            PreconditionsKt.checkNotNull(helper2);
            out[1] = helper2.getDecoratedStart(targetView) - helper2.getStartAfterPadding();
        } else {
            out[1] = 0;
        }
        return out;
    }

    public final View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        android.view.View closestChild = null;
        // With no children there is nothing to snap to.
        if (childCount == 0) {
            return null;
        }
        // No snapping once the last item is fully visible
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // This check applies only to LinearLayoutManager and its subclasses; other managers go
            // straight to the distance search.
            if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
                return null;
            }
        }
        // The reference point depends on layoutManager.getClipToPadding(): helper.getStartAfterPadding() when it is true, otherwise
        // 0.
        int startBound = layoutManager.getClipToPadding() ? helper.getStartAfterPadding() : 0;
        int closest = Integer.MAX_VALUE;
        for (int index = 0; index < childCount; index++) {
            View child = layoutManager.getChildAt(index);
            // The decorated start includes item decorations and margins; the strict comparison
            // keeps the earliest child on a tie.
            int distance = Math.abs(helper.getDecoratedStart(child) - startBound);
            if (distance < closest) {
                closest = distance;
                closestChild = child;
            }
        }
        return closestChild;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Unlike calculateDistanceToFinalSnap, only one axis is examined: vertical when possible,
        // else horizontal, else no target; the layout manager must not be null here.
        if (layoutManager.canScrollVertically()) {
            if (this.verticalHelper == null) {
                this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            }
            OrientationHelper helper = this.verticalHelper;
            PreconditionsKt.checkNotNull(helper);
            return findStartView(layoutManager, helper);
        } else if (!layoutManager.canScrollHorizontally()) {
            return null;
        } else {
            if (this.horizontalHelper == null) {
                this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            OrientationHelper helper2 = this.horizontalHelper;
            PreconditionsKt.checkNotNull(helper2);
            return findStartView(layoutManager, helper2);
        }
    }
}
