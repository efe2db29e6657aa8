package app.di2;

import app.provider.Injector;
import dt.ote.poc.presentation.view.landing.watchlist.continuewatching.ContinueWatchingFragment;

/**
 * Injector binding for ContinueWatchingFragment; it declares no members of its own.
 */
public interface ContinueWatchingFragmentInjector extends Injector<ContinueWatchingFragment> {
}
