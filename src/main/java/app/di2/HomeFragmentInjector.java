package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.home.HomeFragment;

/**
 * Declares no members; its type argument binds AndroidInjector to HomeFragment.
 */
public interface HomeFragmentInjector extends AndroidInjector<HomeFragment> {
}
