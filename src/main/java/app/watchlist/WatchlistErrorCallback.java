/*
 * Observes errors for the watchlist screen and hands each emitted value to the fragment's
 * handleError after a null check; the value is cast to Exception, so the observed source must emit
 * exceptions.
 */
package app.watchlist;

import dt.ote.poc.presentation.view.landing.watchlist.WatchListFragment;

import androidx.lifecycle.Observer;
import app.base.BaseFragment2;

import ui.insets.PreconditionsKt;

public final class WatchlistErrorCallback<T> implements Observer {

    public final WatchListFragment fragment;

    @Override
    public void onChanged(Object o) {
        Exception it = (Exception) o;
        BaseFragment2 baseFragment = fragment;
        PreconditionsKt.checkNotNullMessage(it, "it");
        baseFragment.handleError(it);
    }

    public WatchlistErrorCallback(WatchListFragment watchListFragment) {
        fragment = watchListFragment;
    }
}
