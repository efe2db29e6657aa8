package app.di2;

import dagger.android.AndroidInjector;

import app.firsttimelogin.WelcomeFragment;

/**
 * Declares no members; its type argument binds AndroidInjector to WelcomeFragment.
 */
public interface WelcomeFragmentInjector extends AndroidInjector<WelcomeFragment> {
}
