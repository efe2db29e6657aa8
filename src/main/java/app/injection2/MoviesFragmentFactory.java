package app.injection2;

import app.provider.Injector;
import app.provider.Mapper;
import dt.ote.poc.presentation.view.landing.movie.MoviesFragment;

import java.util.Objects;

/**
 * Builds a new MoviesFragmentMembersInjector for each mapped fragment.
 */
public final class MoviesFragmentFactory implements Mapper {
    public final ActivityInjectorImpl component;

    public MoviesFragmentFactory(ActivityInjectorImpl component, ComponentProvider key) {
        this.component = component;
    }

    /**
     * A wrong type throws ClassCastException. A null passes the cast and fails in requireNonNull.
     */
    @Override
    public Injector map(Object moviesFragment) {
        MoviesFragment fragment = (MoviesFragment) moviesFragment;
        return
                new MoviesFragmentMembersInjector(
                        component,
                        Objects.requireNonNull(fragment)
                );
    }
}
