package focus;

import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Finds the view a constraint helper (a Flow) hands focus to among the views it references.
 */
public final class NextFocusFinder {
    private NextFocusFinder() {
    }

    /**
     * The first referenced view that can take focus, scanning the helper's referenced ids from index
     * start + step in steps of step; with visibleOnly, hidden views are skipped. Null when the helper
     * is not in a ConstraintLayout or no view qualifies.
     */
    public static View findFocusable(ConstraintHelper helper, int start, boolean visibleOnly, int step) {
        ViewParent parent = helper.getParent();
        if (!(parent instanceof ConstraintLayout)) {
            return null;
        }
        ConstraintLayout layout = (ConstraintLayout) parent;
        int[] ids = helper.getReferencedIds();
        for (int i = start + step; i >= 0 && i < ids.length; i += step) {
            View view = layout.getViewById(ids[i]);
            if (view == null || (visibleOnly && view.getVisibility() != View.VISIBLE)) {
                continue;
            }
            if (view.isFocusable() || view.hasFocusable()) {
                return view;
            }
        }
        return null;
    }
}
