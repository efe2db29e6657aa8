package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.login.splash.SplashFragment;

/**
 * Utility interface for injecting members to the {@link SplashFragment}.
 */
public interface SplashFragmentMembersInjector extends AndroidInjector<SplashFragment> {

}
