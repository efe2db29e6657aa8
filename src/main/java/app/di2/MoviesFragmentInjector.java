package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.movie.MoviesFragment;

/**
 * AndroidInjector binding for MoviesFragment; it declares no members of its own.
 */
public interface MoviesFragmentInjector extends AndroidInjector<MoviesFragment> {
}
