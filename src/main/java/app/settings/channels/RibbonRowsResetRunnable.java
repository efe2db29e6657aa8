package app.settings.channels;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tvguide.GridSetupRunnable;

import gr.dorvovik.cosmotetv.android.R;

/**
 * Runs once the channel-logo guide's new rows are committed: the rows list goes back to its top
 * (and moves by one pixel so the rows' scroll listeners fire), like the TV guide ribbons do.
 */
public final class RibbonRowsResetRunnable implements Runnable {
    public final FragmentObserver<?> observer;

    public RibbonRowsResetRunnable(FragmentObserver<?> observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        GridSetupRunnable setup = (GridSetupRunnable) observer.target;
        RecyclerView rows = (RecyclerView) setup.fragment._$_findCachedViewById(R.id.lstRows);
        if (rows == null) {
            return;
        }
        if (rows.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) rows.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        }
        rows.scrollBy(0, 1);
    }
}
