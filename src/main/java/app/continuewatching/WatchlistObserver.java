/*
 * Connects a LiveData stream to the continue-watching list. Each value is cast to PagedList, so
 * any other type fails here, and the adapter is fetched from the fragment on every change.
 */
package app.continuewatching;

import dt.ote.poc.presentation.view.landing.watchlist.continuewatching.ContinueWatchingFragment;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

/**
 * Hands each emitted watchlist value to the fragment's adapter through submitList.
 */
public final class WatchlistObserver<T> implements Observer<Object> {
    public final ContinueWatchingFragment fragment;

    public WatchlistObserver(ContinueWatchingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        PagedList watchlistData = (PagedList) obj;
        ContinueWatchingAdapter adapter = this.fragment.adapter;
        adapter.submitList(watchlistData);
    }
}
