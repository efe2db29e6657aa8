package app.associations;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o0_2;
import androidx.recyclerview.widget.t0_2;
import androidx.recyclerview.widget.u0_2;

import ui.insets.PreconditionsKt;

/**
 * Snaps the child nearest the start edge of the list.
 */
public final class StartSnapHelper extends o0_2 {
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
        // g() selects the horizontal helper and h() the vertical one. An axis the manager does not
        // report stays 0.
        if (layoutManager.g()) {
            if (this.horizontalHelper == null) {
                this.horizontalHelper = new t0_2(layoutManager);
            }
            OrientationHelper helper = this.horizontalHelper;
            PreconditionsKt.checkNotNull(helper);
            out[0] = helper.e(targetView) - helper.k();
        } else {
            out[0] = 0;
        }
        if (layoutManager.h()) {
            if (this.verticalHelper == null) {
                this.verticalHelper = new u0_2(layoutManager);
            }
            OrientationHelper helper2 = this.verticalHelper;
            PreconditionsKt.checkNotNull(helper2);
            out[1] = helper2.e(targetView) - helper2.k();
        } else {
            out[1] = 0;
        }
        return out;
    }

    public final View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.A();
        android.view.View closestChild = null;
        if (childCount == 0) {
            return null;
        }
        // No snapping once the last item is fully visible
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (linearLayoutManager.l1() == linearLayoutManager.M() - 1) {
                return null;
            }
        }
        // The reference point depends on layoutManager.C(): helper.k() when it is true, otherwise
        // 0.
        int startBound = layoutManager.C() ? helper.k() : 0;
        int closest = Integer.MAX_VALUE;
        for (int index = 0; index < childCount; index++) {
            View child = layoutManager.z(index);
            int distance = Math.abs(helper.e(child) - startBound);
            // Strict less-than: on a tie the earlier child wins.
            if (distance < closest) {
                closest = distance;
                closestChild = child;
            }
        }
        return closestChild;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical is checked first. A manager reporting neither axis gets no snap view.
        if (layoutManager.h()) {
            if (this.verticalHelper == null) {
                this.verticalHelper = new u0_2(layoutManager);
            }
            OrientationHelper helper = this.verticalHelper;
            PreconditionsKt.checkNotNull(helper);
            return findStartView(layoutManager, helper);
        } else if (!layoutManager.g()) {
            return null;
        } else {
            if (this.horizontalHelper == null) {
                this.horizontalHelper = new t0_2(layoutManager);
            }
            OrientationHelper helper2 = this.horizontalHelper;
            PreconditionsKt.checkNotNull(helper2);
            return findStartView(layoutManager, helper2);
        }
    }
}
