/*
 * On each selected-day change, resets the ribbon guide so it can refill for the new day. It clears
 * the requested call signs, the cached EPG items per channel and the stored scroll positions. It
 * then rebinds every row and scrolls lstRows by one pixel so a scroll event follows the reset.
 */
package app.tvguide;

import androidx.recyclerview.widget.RecyclerView;

import app.epg.ribbon.TvGuideRibbonAdapter;

import dt.ote.poc.data.entity.middleware.navbar.NavEpgDay;

import gr.dorvovik.cosmotetv.android.R;

import logging.Logger2;

public final class EpgDayObserver<T> implements androidx.lifecycle.Observer<T> {
    public final GuideSetupRunnable runnable;

    public EpgDayObserver(GuideSetupRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onChanged(Object value) {
        NavEpgDay day = (NavEpgDay) value;
        // VisibleRangeScrollListener only requests call signs it can newly add to this set.
        // Without clearing it, rows for the new day would never be requested.
        runnable.fragment.pendingCallSigns.clear();
        TvGuideRibbonAdapter ribbonsAdapter = TvGuideRibbonsFragment.getRibbonsAdapter(runnable.fragment);
        ribbonsAdapter.getEpgItemsByChannel().clear();
        if (Logger2.getLevel() > 0) {
            Logger2.log(null, "Clearing stored scroll positions from clear()");
        }
        ribbonsAdapter.clearStoredPositions();
        // Rebinds all current rows so none keep showing the items that were just cleared.
        ribbonsAdapter.notifyItemRangeChanged(0, ribbonsAdapter.getItemCount());
        ((RecyclerView) runnable.fragment._$_findCachedViewById(R.id.lstRows)).scrollBy(0, 1);
    }
}
