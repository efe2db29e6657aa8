package app.di2;

import dt.ote.poc.presentation.view.landing.watchlist.WatchListFragment;
import app.provider.b_2;

/**
 * The type argument binds this interface to WatchListFragment, not to MyWatchlistFragment.
 */
public interface WatchListFragmentInjector extends b_2<WatchListFragment> { }
