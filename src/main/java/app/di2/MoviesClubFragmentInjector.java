package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.moviesClub.MoviesClubFragment;

/**
 * AndroidInjector binding for MoviesClubFragment; it declares no members of its own.
 */
public interface MoviesClubFragmentInjector extends AndroidInjector<MoviesClubFragment> {
}
