/*
 * Creates a SportsFragmentMembersInjector for each SportsFragment passed to create, sharing the
 * stored ActivityInjectorImpl. A wrong type fails the cast, and null fails requireNonNull.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.sports.SportsFragment;

import java.util.Objects;

public final class SportsFragmentFactory implements AndroidInjector.Factory {
    public final ActivityInjectorImpl component;

    public SportsFragmentFactory(ActivityInjectorImpl component, ComponentProvider key) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object sportsFragment) {
        SportsFragment fragment = (SportsFragment) sportsFragment;
        return
                new SportsFragmentMembersInjector(
                        component,
                        Objects.requireNonNull(fragment)
                );
    }
}
