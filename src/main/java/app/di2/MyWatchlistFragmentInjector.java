package app.di2;

import dt.ote.poc.presentation.view.landing.watchlist.mywatchlist.MyWatchlistFragment;
import app.provider.b_2;

/**
 * The type argument binds this interface to MyWatchlistFragment, not to WatchListFragment.
 */
public interface MyWatchlistFragmentInjector extends b_2<MyWatchlistFragment> { }
