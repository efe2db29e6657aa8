/*
 * Creates a ContinueWatchingMembersInjector for each ContinueWatchingFragment passed to create,
 * all sharing one ActivityInjectorImpl. Unlike ContinueWatchingFactory, it has no mode and stores
 * its component with its real type.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.watchlist.continuewatching.ContinueWatchingFragment;

import java.util.Objects;

public final class ContinueWatchingFragmentFactory implements AndroidInjector.Factory {
    public final ActivityInjectorImpl component;

    public ContinueWatchingFragmentFactory(ActivityInjectorImpl component, ComponentProvider key) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object continueWatchingFragment) {
        // A wrong type gives ClassCastException. A null argument passes the cast and fails at
        // requireNonNull.
        ContinueWatchingFragment fragment = (ContinueWatchingFragment) continueWatchingFragment;
        return
                new ContinueWatchingMembersInjector(
                        component,
                        Objects.requireNonNull(fragment)
                );
    }
}
