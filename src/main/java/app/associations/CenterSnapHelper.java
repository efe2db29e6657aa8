/*
 * Snaps a RecyclerView so that the item nearest the middle of the viewport settles centred.
 * findSnapView picks the child whose centre lies closest to the viewport centre.
 * calculateDistanceToFinalSnap returns how far that child's centre is from the same point, and the
 * base snap logic scrolls by that offset. Both paths share the cached orientation helpers, and the
 * centre maths tells the axes apart by checking whether the helper it got is the cached horizontal
 * one. attachToRecyclerView keeps the scroll listener registered on the current list only.
 */
package app.associations;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import ui.insets.PreconditionsKt;

public final class CenterSnapHelper extends LinearSnapHelper {
    public boolean attached;
    public RecyclerView recyclerView;
    public OrientationHelper horizontalHelper;
    public OrientationHelper verticalHelper;
    /**
     * One listener instance serves the helper for its whole life and is moved from list to list by
     * attachToRecyclerView.
     */
    public final SnapScrollListener scrollListener = new SnapScrollListener(this);

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView2) {
        // Removing from the previous list first means passing the same list twice, or switching to
        // a new one, never leaves the listener registered twice or on two lists.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(this.scrollListener);
        }
        this.recyclerView = recyclerView2;
        if (recyclerView2 != null) {
            // The scroll listener is added on attach. A null list only removes it from the
            // previous list and clears the stored reference.
            recyclerView2.addOnScrollListener(this.scrollListener);
        }
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        PreconditionsKt.checkParameterNotNull(layoutManager, "layoutManager");
        PreconditionsKt.checkParameterNotNull(targetView, "targetView");
        int[] distances = new int[2];
        // An axis the layout manager cannot scroll gets 0, so a vertical list returns {0, dy}.
        if (layoutManager.canScrollHorizontally()) {
            distances[0] = distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            distances[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            distances[1] = distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // A null layout manager, or one that scrolls on neither axis, yields no snap target; when
        // both axes scroll, vertical wins.
        if (layoutManager == null) {
            return null;
        }
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    public final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        // An OrientationHelper measures the children and padding of the manager it was built for,
        // so it is rebuilt whenever a different layout manager is passed in.
        if (this.verticalHelper == null || this.verticalHelper.getLayoutManager() != layoutManager) {
            this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        OrientationHelper helper = this.verticalHelper;
        PreconditionsKt.checkNotNull(helper);
        return helper;
    }

    public final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (this.horizontalHelper == null || this.horizontalHelper.getLayoutManager() != layoutManager) {
            this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        OrientationHelper helper = this.horizontalHelper;
        PreconditionsKt.checkNotNull(helper);
        return helper;
    }

    public final int distanceToCenter(RecyclerView.LayoutManager layoutManager, View targetView, OrientationHelper helper) {
        float childStart;
        int childSize;
        // The axis is chosen by comparing with the cached horizontal helper, so the helper must
        // come from getHorizontalHelper for the horizontal case to be recognised.
        if (PreconditionsKt.areEqual(helper, this.horizontalHelper)) {
            childStart = targetView.getX();
            childSize = targetView.getWidth() / 2;
        } else {
            childStart = targetView.getY();
            childSize = targetView.getHeight() / 2;
        }
        // The child centre uses getX/getY, which include any translation, rather than decorated
        // bounds; half the size is taken in integer arithmetic, so a width of 201 adds 100.
        int childCenter = (int) (childStart + ((float) childSize));
        // Depends on layoutManager.getClipToPadding(): k() plus half of l(), otherwise half of f().
        int viewportCenter = layoutManager.getClipToPadding() ? helper.getStartAfterPadding() + (helper.getTotalSpace() / 2) : helper.getEnd() / 2;
        // Example: x 100 and width 200 give a child centre of 200; with clip-to-padding, start
        // padding 16 and total space 600 the viewport centre is 316, so the result is -116.
        return childCenter - viewportCenter;
    }

    private final View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        android.view.View closestChild = null;
        // With no children there is nothing to snap to.
        if (childCount == 0) {
            return null;
        }
        int viewportCenter = layoutManager.getClipToPadding() ? helper.getStartAfterPadding() + (helper.getTotalSpace() / 2) : helper.getEnd() / 2;
        int closestDistance = Integer.MAX_VALUE;
        for (int position = 0; position < childCount; position++) {
            View child = layoutManager.getChildAt(position);
            if (PreconditionsKt.areEqual(helper, this.horizontalHelper)) {
                PreconditionsKt.checkNotNull(child);
                int childCenter = ((int) (child.getX() + ((float) (child.getWidth() / 2)))) - viewportCenter;
                // The strict comparison keeps the earliest child on a tie, so two children equally
                // far from the centre resolve to the lower layout index.
                if (Math.abs(childCenter) < closestDistance) {
                    closestDistance = Math.abs(childCenter);
                    closestChild = child;
                }
            } else {
                PreconditionsKt.checkNotNull(child);
                int childCenter2 = ((int) (child.getY() + ((float) (child.getHeight() / 2)))) - viewportCenter;
                if (Math.abs(childCenter2) < closestDistance) {
                    closestDistance = Math.abs(childCenter2);
                    closestChild = child;
                }
            }
        }
        return closestChild;
    }
}
