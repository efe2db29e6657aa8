package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.GlobalSettingsFragment;

/**
 * Declares no members; its type argument binds AndroidInjector to GlobalSettingsFragment.
 */
public interface GlobalSettingsFragmentInjector extends AndroidInjector<GlobalSettingsFragment> {
}
