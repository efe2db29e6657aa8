package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.AdvancedSettingsFragmentInjector;
import dt.ote.poc.presentation.settings.advancedsettings.AdvancedSettingsPreferenceFragment;

/**
 * AndroidInjector for AdvancedSettingsPreferenceFragment. The fragment given to the constructor is not
 * kept; inject works on its argument.
 */
public final class AdvancedSettingsMembersInjector2 implements AdvancedSettingsFragmentInjector {
  public final ActivityInjectorImpl component;

  public AdvancedSettingsMembersInjector2(ActivityInjectorImpl component, AdvancedSettingsPreferenceFragment fragment) {
    this.component = component;
  }

  /**
   * Sets one field from the parent component's fileStorageProvider. A non-matching object throws
   * ClassCastException.
   */
  @Override
  public void inject(AdvancedSettingsPreferenceFragment object) {
    object.okHttpClient = this.component.parentComponent.fileStorageProvider.get();
  }
}
