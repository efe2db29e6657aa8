package app.base;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import dt.ote.poc.presentation.view.OrientationAwareRecyclerView;

/**
 * Watches touches on an OrientationAwareRecyclerView: a finger that lands while the list is still
 * settling from a fling stops the fling, and the view is told (suppressIntercept) to treat that
 * down as a plain tap on its items rather than the start of a new drag.
 */
public final class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    public final OrientationAwareRecyclerView recyclerView;

    public RecyclerTouchListener(OrientationAwareRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            boolean settling = rv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING;
            recyclerView.suppressIntercept = settling;
            if (settling) {
                rv.stopScroll();
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
