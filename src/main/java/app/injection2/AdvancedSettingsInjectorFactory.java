/*
 * Creates advanced settings fragment injectors in one of two modes, fixed when the factory is
 * constructed. create casts the holder and delegates to createInjector. createInjector picks the
 * AdvancedSettingsMembersInjector constructor that matches this factory's mode, so a marker-built
 * factory yields marker-built injectors.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.AdvancedSettingsFragmentInjector;
import dt.ote.poc.presentation.settings.advancedsettings.AdvancedSettingsPreferenceFragment;
import marker.ArgsMarker;

import java.util.Objects;

public final class AdvancedSettingsInjectorFactory implements AndroidInjector.Factory {
  // 0 when built by the two-argument constructor, 1 when built by the marker constructor
  public int mode;
  /**
   * Declared as Object, but both constructors assign it from an ActivityInjectorImpl parameter, so
   * the casts in createInjector cannot fail.
   */
  public final Object component;

  public AdvancedSettingsInjectorFactory(ActivityInjectorImpl component,
      ComponentProvider componentProvider) {
    this.mode = 0;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object holder) {
    // A holder of the wrong type throws ClassCastException here, before createInjector runs.
    return createInjector((AdvancedSettingsPreferenceFragment) holder);
  }

  public AdvancedSettingsFragmentInjector createInjector(
      AdvancedSettingsPreferenceFragment advancedSettingsPreferenceFragment) {
    switch (mode) {
      case 0:
        return new AdvancedSettingsMembersInjector((ActivityInjectorImpl) this.component,
            Objects.requireNonNull(advancedSettingsPreferenceFragment));
      default:
        // Passing null for the marker still selects the three-argument constructor, which puts the
        // injector in mode 1.
        return new AdvancedSettingsMembersInjector((ActivityInjectorImpl) this.component,
            Objects.requireNonNull(advancedSettingsPreferenceFragment), null);
    }
  }

  /**
   * Takes the same component as the other constructor. The marker argument is neither read nor
   * stored; its presence only picks this overload.
   */
  public AdvancedSettingsInjectorFactory(ActivityInjectorImpl component,
      ComponentProvider componentProvider, ArgsMarker argsMarker) {
    this.mode = 1;
    this.component = component;
  }
}
