/*
 * Reports the first and last visible item positions to subclasses, but only while the list is at
 * rest. Scroll steps during a drag or fling are ignored, and the range is sent once the list goes
 * idle.
 */
package app.associations;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.insets.PreconditionsKt;

public abstract class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public int scrollState;

    public abstract void onVisibleRangeChanged(int firstVisible, int lastVisible);

    public PagingScrollListener(LinearLayoutManager mLayoutManager) {
        PreconditionsKt.checkParameterNotNull(mLayoutManager, "mLayoutManager");
        this.layoutManager = mLayoutManager;
        this.scrollState = -1;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The positions come straight from the layout manager and can be RecyclerView.NO_POSITION
        // when nothing is laid out; subclasses receive them unchanged.
        int first = this.layoutManager.findFirstVisibleItemPosition();
        int last = this.layoutManager.findLastVisibleItemPosition();
        int state = this.scrollState;
        // -1 means no scroll state has been reported yet
        if (state == RecyclerView.SCROLL_STATE_IDLE || state == -1) {
            onVisibleRangeChanged(first, last);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int first = this.layoutManager.findFirstVisibleItemPosition();
        int last = this.layoutManager.findLastVisibleItemPosition();
        this.scrollState = newState;
        // An idle transition always reports, so the range at the end of a fling is delivered even
        // if no further scroll step follows.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            onVisibleRangeChanged(first, last);
        }
    }
}
