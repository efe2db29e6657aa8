package app.continuewatching;

import dt.ote.poc.presentation.view.landing.watchlist.continuewatching.ContinueWatchingFragment;

import app.lifecycle.coroutines.n0_2;

import x1.q_2;

/**
 * Hands each emitted watchlist value to the fragment's adapter through setItems.
 */
public final class WatchlistObserver<T> implements n0_2 {
    public final ContinueWatchingFragment fragment;

    public WatchlistObserver(ContinueWatchingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object obj) {
        q_2 watchlistData = (q_2) obj;
        ContinueWatchingAdapter adapter = this.fragment.adapter;
        adapter.setItems(watchlistData);
    }
}
