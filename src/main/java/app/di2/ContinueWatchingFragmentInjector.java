package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.watchlist.continuewatching.ContinueWatchingFragment;

/**
 * AndroidInjector binding for ContinueWatchingFragment; it declares no members of its own.
 */
public interface ContinueWatchingFragmentInjector extends AndroidInjector<ContinueWatchingFragment> {
}
