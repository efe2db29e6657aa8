/*
 * Declares the Dagger AndroidInjector used to inject dependencies into MyWatchlistFragment.
 */
package app.di2;

import dt.ote.poc.presentation.view.landing.watchlist.mywatchlist.MyWatchlistFragment;
import dagger.android.AndroidInjector;

public interface MyWatchlistFragmentInjector extends AndroidInjector<MyWatchlistFragment> { }
