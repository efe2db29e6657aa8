/*
 * Declares the Dagger AndroidInjector that injects dependencies into WatchListFragment.
 */
package app.di2;

import dt.ote.poc.presentation.view.landing.watchlist.WatchListFragment;
import dagger.android.AndroidInjector;

public interface WatchListFragmentInjector extends AndroidInjector<WatchListFragment> { }
