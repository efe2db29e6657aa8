package app.injection2;

import app.provider.Injector;
import app.provider.Mapper;
import dt.ote.poc.presentation.view.landing.watchlist.continuewatching.ContinueWatchingFragment;

import java.util.Objects;

/**
 * Builds a new ContinueWatchingMembersInjector for each fragment it maps.
 */
public final class ContinueWatchingFragmentFactory implements Mapper {
    public final ActivityInjectorImpl component;

    public ContinueWatchingFragmentFactory(ActivityInjectorImpl component, ComponentProvider key) {
        this.component = component;
    }

    /**
     * A wrong type throws ClassCastException. A null passes the cast, then requireNonNull throws
     * NullPointerException.
     */
    @Override
    public Injector map(Object continueWatchingFragment) {
        ContinueWatchingFragment fragment = (ContinueWatchingFragment) continueWatchingFragment;
        return
                new ContinueWatchingMembersInjector(
                        component,
                        Objects.requireNonNull(fragment)
                );
    }
}
