package app.di2;

import app.provider.Injector;
import dt.ote.poc.presentation.view.landing.movie.MoviesFragment;

/**
 * Injector binding for MoviesFragment; it declares no members of its own.
 */
public interface MoviesFragmentInjector extends Injector<MoviesFragment> {
}
