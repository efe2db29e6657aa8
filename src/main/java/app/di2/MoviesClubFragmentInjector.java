package app.di2;

import app.provider.Injector;
import dt.ote.poc.presentation.view.landing.moviesClub.MoviesClubFragment;

/**
 * Injector binding for MoviesClubFragment; it declares no members of its own.
 */
public interface MoviesClubFragmentInjector extends Injector<MoviesClubFragment> {
}
