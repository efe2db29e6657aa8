/*
 * Assigns MyWatchlistFragment.factory from the jsonMapperProvider of the stored component's
 * parentComponent. The constructor's fragment is discarded, and each inject call asks the provider
 * again.
 */
package app.injection2;

import app.di2.MyWatchlistFragmentInjector;
import dt.ote.poc.presentation.view.landing.watchlist.mywatchlist.MyWatchlistFragment;

public final class MyWatchlistMembersInjector implements MyWatchlistFragmentInjector {
    public final ActivityInjectorImpl component;

    public MyWatchlistMembersInjector(ActivityInjectorImpl component, MyWatchlistFragment myWatchlistFragment) {
        this.component = component;

    }

    @Override
    public void inject(MyWatchlistFragment fragment)
    {
        MyWatchlistFragment fr = fragment;
        fr.factory = component.parentComponent.jsonMapperProvider.get();
    }
}
