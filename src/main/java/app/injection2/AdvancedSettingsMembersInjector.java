/*
 * Fills the okHttpClient field of an advanced settings preference fragment from the parent
 * component's fileStorageProvider. Both modes assign the same field from the same provider. Mode 0
 * does it inline in inject, and any other mode goes through
 * injectAdvancedSettingsPreferenceFragment.
 */
package app.injection2;

import app.di2.AdvancedSettingsFragmentInjector;
import dt.ote.poc.presentation.settings.advancedsettings.AdvancedSettingsPreferenceFragment;
import marker.ArgsMarker;

public final class AdvancedSettingsMembersInjector implements AdvancedSettingsFragmentInjector {
  // 0 when built by the two-argument constructor, 1 when built by the marker constructor
  public int mode;
  /**
   * Held as Object but always assigned from an ActivityInjectorImpl parameter, so each cast below
   * succeeds.
   */
  public final Object component;

  /**
   * The fragment argument is not stored; the injector acts on whatever fragment is later passed to
   * inject.
   */
  public AdvancedSettingsMembersInjector(ActivityInjectorImpl component,
      AdvancedSettingsPreferenceFragment advancedSettingsPreferenceFragment) {
    this.mode = 0;
    this.component = component;
  }


  /**
   * A null argument throws NullPointerException at the field write. The factory's requireNonNull
   * checked only the fragment given at creation, not this one.
   */
  public void inject(AdvancedSettingsPreferenceFragment advanced_settings_pref_fragment) {
    switch (mode) {
      case 0:
        advanced_settings_pref_fragment.okHttpClient = ((ActivityInjectorImpl) component).parentComponent.fileStorageProvider.get();
        return;
      default:
        injectAdvancedSettingsPreferenceFragment(advanced_settings_pref_fragment);
        return;
    }
  }

  /**
   * Returns the same fragment it received, now holding the fileStorageProvider value.
   */
  public final AdvancedSettingsPreferenceFragment injectAdvancedSettingsPreferenceFragment(
      AdvancedSettingsPreferenceFragment advanced_settings_pref_fragment) {
    advanced_settings_pref_fragment.okHttpClient = ((ActivityInjectorImpl) component).parentComponent.fileStorageProvider.get();
    return advanced_settings_pref_fragment;
  }

  public AdvancedSettingsMembersInjector(ActivityInjectorImpl component,
      AdvancedSettingsPreferenceFragment advancedSettingsPreferenceFragment, ArgsMarker argsMarker) {
    this.mode = 1;
    this.component = component;
  }
}
