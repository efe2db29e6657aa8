/*
 * Creates a WatchListMembersInjector for each WatchListFragment given to create, bound to the
 * shared ActivityInjectorImpl. A wrong type throws ClassCastException, and null throws
 * NullPointerException from requireNonNull.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.watchlist.WatchListFragment;

import java.util.Objects;

public final class WatchListFragmentFactory implements AndroidInjector.Factory {
    public final ActivityInjectorImpl component;

    public WatchListFragmentFactory(ActivityInjectorImpl component, ComponentProvider key) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object watchListFragment) {
        WatchListFragment fragment = (WatchListFragment) watchListFragment;
        return
                new WatchListMembersInjector(
                        component,
                        Objects.requireNonNull(fragment)
                );
    }
}
