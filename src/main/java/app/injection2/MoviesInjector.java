/*
 * Sets a MoviesFragment's associationsStateController and then viewModelFactory from the
 * parentComponent of its ActivityInjectorImpl. The constructor that ran fixes mode. inject always
 * calls injectMembers, which assigns the fields inline in mode 0 and delegates to
 * injectMoviesFragment for any other value; both routes make the same two assignments.
 */
package app.injection2;

import app.di2.MoviesFragmentInjector;
import dt.ote.poc.presentation.view.landing.movie.MoviesFragment;
import marker.ArgsMarker;

public final class MoviesInjector implements MoviesFragmentInjector {
    /**
     * Typed Object and cast to ActivityInjectorImpl on each use; both constructors store only that
     * type.
     */
    public final Object component;
    public int mode = 0;
    /**
     * The key fragment is not stored.
     */
    public MoviesInjector(ActivityInjectorImpl component, MoviesFragment key) {
        this.mode = 0;
        this.component = component;
    }

    /**
     * argsMarker is not stored; it only selects mode 1.
     */
    public MoviesInjector(ActivityInjectorImpl component, MoviesFragment key, ArgsMarker argsMarker) {
        this.mode = 1;
        this.component = component;
    }

    @Override
    public void inject(MoviesFragment fragment) {
        switch (mode)
        {
            case 0:
                injectMembers(fragment);
                break;
            default:
                injectMembers(fragment);
                break;
        }
    }

    /**
     * mode 0 runs the inline assignments, and any other value takes default and calls
     * injectMoviesFragment.
     */
    public void injectMembers(MoviesFragment moviesFragment) {
        switch (mode)
        {
            case 0:
                switch (mode)
                {
                    case 0:
                        moviesFragment.associationsStateController = ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
                        moviesFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                        break;
                    default:
                        moviesFragment.associationsStateController = ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
                        moviesFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                        break;
                }
                break;
            default:
                injectMoviesFragment(moviesFragment);
                break;
        }
    }

    /**
     * Returns the instance it was given. Its two switch arms are identical, so mode has no effect
     * here.
     */
    public final MoviesFragment injectMoviesFragment(MoviesFragment instance) {
        switch (mode)
        {
            case 0:
                instance.associationsStateController =
                        ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
                instance.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                return instance;
            default:
                instance.associationsStateController =
                        ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
                instance.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                return instance;
        }
    }
}
