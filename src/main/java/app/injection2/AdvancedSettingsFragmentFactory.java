/*
 * Builds a members injector for an advanced settings preference fragment. Each new injector gets
 * the activity component this factory was made with, so it can reach the parent component's
 * providers.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.advancedsettings.AdvancedSettingsPreferenceFragment;

import java.util.Objects;

public final class AdvancedSettingsFragmentFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public AdvancedSettingsFragmentFactory(ActivityInjectorImpl component,
      ComponentProvider componentProvider) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object holder) {
    // A holder of another type fails this cast with ClassCastException. A null holder passes the
    // cast and is then rejected by requireNonNull with NullPointerException.
    AdvancedSettingsPreferenceFragment advancedSettingsPreferenceFragment = (AdvancedSettingsPreferenceFragment) holder;
    Objects.requireNonNull(advancedSettingsPreferenceFragment);
    return new AdvancedSettingsMembersInjector2(this.component, advancedSettingsPreferenceFragment);
  }
}
