/*
 * Lays out list items horizontally by default and intercepts focus search so that directional
 * navigation stops at the last item instead of leaving the list. When the focused view sits at the
 * final adapter position and the move points past it (right when horizontal, down when vertical),
 * that same view is returned.
 */
package dt.ote.poc.presentation.view.adapter;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CustomLinearLayoutManager extends LinearLayoutManager {

    protected CustomLinearLayoutManager() {
        super(null, RecyclerView.HORIZONTAL, false);
    }

    @Override
    public View onInterceptFocusSearch(View focused, int direction) {
        int orientation = this.getOrientation();
        if (orientation == RecyclerView.HORIZONTAL) {
            // Keep the focus on the last item instead of leaving the list
            if (direction == View.FOCUS_RIGHT && findViewByPosition(getItemCount() - 1) == focused) {
                return focused;
            }
        } else if (orientation == RecyclerView.VERTICAL) {
            if (direction == View.FOCUS_DOWN && findViewByPosition(getItemCount() - 1) == focused) {
                return focused;
            }
            if (direction == View.FOCUS_LEFT) {
                ViewParent parent = focused.getParent();
                RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView) parent : null;
                if (recyclerView != null) {
                    recyclerView.getId();
                }
            }
        }
        // Returning null lets the framework run its normal focus search, so every other direction
        // and position behaves as in a plain LinearLayoutManager.
        return null;
    }
}
