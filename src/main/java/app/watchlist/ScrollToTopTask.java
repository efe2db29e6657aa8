/*
 * Scrolls the favorite channels list back to its first item; WatchlistResponseCallback posts it to
 * the fragment's root view after submitting a non-empty list, and it does nothing when the list
 * view is not found.
 */
package app.watchlist;

import androidx.recyclerview.widget.RecyclerView;

import dt.ote.poc.presentation.view.landing.watchlist.WatchListFragment;

import gr.dorvovik.cosmotetv.android.R;

public final class ScrollToTopTask implements Runnable {

    public final WatchListFragment fragment;

    @Override
    public final void run() {
        RecyclerView favoriteRec = (RecyclerView) fragment._$_findCachedViewById(R.id.watchlistFavoriteRec);
        if (favoriteRec != null) {
            favoriteRec.scrollToPosition(0);
        }
    }

    public ScrollToTopTask(WatchListFragment watchListFragment) {
        fragment = watchListFragment;
    }
}
