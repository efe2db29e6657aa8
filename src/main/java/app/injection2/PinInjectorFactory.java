/*
 * Builds PinMembersInjector objects for PinFragment instances. create casts its argument and
 * delegates to createInjector, which null-checks it. createInjector then uses the two-argument
 * PinMembersInjector constructor in mode 0 or the three-argument one with a null marker in mode 1,
 * so the injector's mode matches this factory's.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.di2.PinFragmentInjector;
import marker.ArgsMarker;
import dt.ote.poc.presentation.utils.PinFragment;

import java.util.Objects;

public final class PinInjectorFactory implements AndroidInjector.Factory {
  /**
   * Typed Object but assigned only from an ActivityInjectorImpl parameter, so the cast in
   * createInjector holds.
   */
  public final Object component;

  // Records which constructor was used (0 or 1).
  public int mode;

  public PinInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker module) {
    mode = 0;
    mode = 0;
    this.component = component;
  }

  public PinInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker module, ArgsMarker marker) {
    mode = 1;
    mode = 1;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object marker) {
    // The same cast runs in either mode, so a non-PinFragment throws ClassCastException, while
    // null is left for requireNonNull.
    switch (mode) {
    case 0: {
        PinFragment fragment = (PinFragment) marker;
        return this.createInjector(fragment);
    }
    default: {
        PinFragment fragment = (PinFragment) marker;
        return this.createInjector(fragment);
    }
    }
  }

  public PinFragmentInjector createInjector(PinFragment marker) {
    switch (mode) {
    case 0: {
        Objects.requireNonNull(marker);
        return new PinMembersInjector((ActivityInjectorImpl) this.component, marker);
    }
    default: {
        Objects.requireNonNull(marker);
        return new PinMembersInjector((ActivityInjectorImpl) this.component, marker, null);
    }
    }
  }
}
