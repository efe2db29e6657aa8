/*
 * Produces ExperienceSettingsMembersInjector objects for ExperienceSettingsFragment instances.
 * create narrows its Object argument by a cast and passes it to createInjector. createInjector
 * rejects null, then calls the two-argument injector constructor in mode 0 or the three-argument
 * one with a null marker in mode 1. mode is set by the constructor that built this factory.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.di2.ExperienceSettingsFragmentInjector;
import marker.ArgsMarker;
import dt.ote.poc.presentation.settings.mytvsettings.ExperienceSettingsFragment;

import java.util.Objects;

public final class ExperienceSettingsInjectorFactory implements AndroidInjector.Factory {
  /**
   * Held as Object, but only ActivityInjectorImpl values reach it through the constructors, so the
   * cast in createInjector succeeds.
   */
  public final Object component;

  // Records which constructor was used (0 or 1).
  public int mode;

  public ExperienceSettingsInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker module) {
    mode = 0;
    mode = 0;
    this.component = component;
  }

  public ExperienceSettingsInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker module,
      ArgsMarker marker) {
    mode = 1;
    mode = 1;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object marker) {
    // Both cases cast the same way, so a non-ExperienceSettingsFragment argument throws
    // ClassCastException in either mode, while null goes on to requireNonNull.
    switch (mode) {
    case 0: {
        ExperienceSettingsFragment fragment = (ExperienceSettingsFragment) marker;
        return this.createInjector(fragment);
    }
    default: {
        ExperienceSettingsFragment fragment = (ExperienceSettingsFragment) marker;
        return this.createInjector(fragment);
    }
    }
  }

  public ExperienceSettingsFragmentInjector createInjector(
      ExperienceSettingsFragment marker) {
    switch (mode) {
    case 0: {
        Objects.requireNonNull(marker);
        return new ExperienceSettingsMembersInjector((ActivityInjectorImpl) this.component, marker);
    }
    default: {
        Objects.requireNonNull(marker);
        return new ExperienceSettingsMembersInjector((ActivityInjectorImpl) this.component, marker, null);
    }
    }
  }
}
