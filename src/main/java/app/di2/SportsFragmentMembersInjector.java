package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.sports.SportsFragment;

/**
 * Utility interface for injecting members to the {@link SportsFragment}.
 */
public interface SportsFragmentMembersInjector extends AndroidInjector<SportsFragment> {

}
