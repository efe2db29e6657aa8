package children;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds the child a focus-group layout hands its focus to.
 */
public final class ChildFinder {
    private ChildFinder() {
    }

    /**
     * The first visible child that can take focus (itself or a descendant), scanning from index
     * start + step in steps of step (1 forwards, -1 backwards); null when there is none.
     */
    public static View findFocusableChild(ViewGroup group, int start, int step) {
        int count = group.getChildCount();
        for (int i = start + step; i >= 0 && i < count; i += step) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && (child.isFocusable() || child.hasFocusable())) {
                return child;
            }
        }
        return null;
    }
}
