/*
 * Builds ChangeOrderMembersInjector instances for ChangeOrderFragment objects, with this factory's
 * constructor setting mode. create casts its argument and hands it to createInjector.
 * createInjector checks for null and picks the injector constructor by mode: two arguments in mode
 * 0, or three with a null marker in mode 1. Those constructors set the injector's mode to 0 and 1,
 * so the injector ends up in this factory's mode.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.di2.ChangeOrderFragmentInjector;
import marker.ArgsMarker;
import dt.ote.poc.presentation.settings.createprofile.ChangeOrderFragment;

import java.util.Objects;

public final class ChangeOrderInjectorFactory implements AndroidInjector.Factory {
  /**
   * Typed Object, but both constructors only accept an ActivityInjectorImpl, so the cast in
   * createInjector holds.
   */
  public final Object component;

  // Records which constructor was used (0 or 1).
  public int mode;

  public ChangeOrderInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker module) {
    mode = 0;
    mode = 0;
    this.component = component;
  }

  public ChangeOrderInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker module,
      ArgsMarker marker) {
    mode = 1;
    mode = 1;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object marker) {
    // Both branches cast and delegate in the same way. A wrong type throws ClassCastException, and
    // null passes on to createInjector.
    switch (mode) {
    case 0: {
        ChangeOrderFragment fragment = (ChangeOrderFragment) marker;
        return this.createInjector(fragment);
    }
    default: {
        ChangeOrderFragment fragment = (ChangeOrderFragment) marker;
        return this.createInjector(fragment);
    }
    }
  }

  public ChangeOrderFragmentInjector createInjector(ChangeOrderFragment marker) {
    switch (mode) {
    case 0: {
        Objects.requireNonNull(marker);
        return new ChangeOrderMembersInjector((ActivityInjectorImpl) this.component, marker);
    }
    default: {
        Objects.requireNonNull(marker);
        return new ChangeOrderMembersInjector((ActivityInjectorImpl) this.component, marker, null);
    }
    }
  }
}
