package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.advancedsettings.AdvancedSettingsPreferenceFragment;

/**
 * AndroidInjector binding for AdvancedSettingsPreferenceFragment; it declares no members of its own.
 */
public interface AdvancedSettingsFragmentInjector extends AndroidInjector<AdvancedSettingsPreferenceFragment> {
}
