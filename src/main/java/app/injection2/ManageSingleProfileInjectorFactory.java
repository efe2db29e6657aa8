/*
 * Creates ManageSingleProfileMembersInjector objects for ManageSingleProfileFragment instances and
 * carries its own mode into them. create casts its argument and calls createInjector, which
 * null-checks it. In mode 0 createInjector uses the two-argument injector constructor, and in mode
 * 1 the three-argument one with a null marker. Those constructors set the injector's mode to 0 and
 * 1 respectively.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.di2.ManageSingleProfileFragmentInjector;
import marker.ArgsMarker;
import dt.ote.poc.presentation.settings.manageprofiles.ManageSingleProfileFragment;

import java.util.Objects;

public final class ManageSingleProfileInjectorFactory implements AndroidInjector.Factory {
  /**
   * Typed Object, but set only from an ActivityInjectorImpl parameter, so the cast in
   * createInjector holds.
   */
  public final Object component;

  // Records which constructor was used (0 or 1).
  public int mode;

  public ManageSingleProfileInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker module) {
    mode = 0;
    mode = 0;
    this.component = component;
  }

  public ManageSingleProfileInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker module,
      ArgsMarker marker) {
    mode = 1;
    mode = 1;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object marker) {
    switch (mode) {
    case 0: {
        ManageSingleProfileFragment fragment = (ManageSingleProfileFragment) marker;
        return this.createInjector(fragment);
    }
    default: {
        ManageSingleProfileFragment fragment = (ManageSingleProfileFragment) marker;
        return this.createInjector(fragment);
    }
    }
  }

  /**
   * Public, so callers that already hold a ManageSingleProfileFragment can skip create and its
   * cast. Null still fails in requireNonNull.
   */
  public ManageSingleProfileFragmentInjector createInjector(ManageSingleProfileFragment marker) {
    switch (mode) {
    case 0: {
        Objects.requireNonNull(marker);
        return new ManageSingleProfileMembersInjector((ActivityInjectorImpl) this.component, marker);
    }
    default: {
        Objects.requireNonNull(marker);
        return new ManageSingleProfileMembersInjector((ActivityInjectorImpl) this.component, marker, null);
    }
    }
  }
}
