package app.di2;

import app.provider.Injector;
import dt.ote.poc.presentation.settings.advancedsettings.AdvancedSettingsPreferenceFragment;

/**
 * Injector binding for AdvancedSettingsPreferenceFragment; it declares no members of its own.
 */
public interface AdvancedSettingsFragmentInjector extends Injector<AdvancedSettingsPreferenceFragment> {
}
