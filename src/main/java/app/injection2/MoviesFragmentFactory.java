/*
 * Wraps the shared ActivityInjectorImpl and each MoviesFragment passed to create into a new
 * MoviesFragmentMembersInjector. A non-MoviesFragment argument makes the cast throw, and a null
 * one makes requireNonNull throw.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.movie.MoviesFragment;

import java.util.Objects;

public final class MoviesFragmentFactory implements AndroidInjector.Factory {
    public final ActivityInjectorImpl component;

    public MoviesFragmentFactory(ActivityInjectorImpl component, ComponentProvider key) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object moviesFragment) {
        MoviesFragment fragment = (MoviesFragment) moviesFragment;
        return
                new MoviesFragmentMembersInjector(
                        component,
                        Objects.requireNonNull(fragment)
                );
    }
}
