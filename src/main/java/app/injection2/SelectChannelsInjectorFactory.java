/*
 * Produces SelectChannelsMembersInjector objects for SelectChannelsFragment instances. create
 * casts its argument and calls createInjector, which null-checks it. createInjector then uses the
 * injector's two-argument constructor in mode 0 or its three-argument constructor with a null
 * marker in mode 1. Since those constructors set mode 0 and 1, the injector's mode matches this
 * factory's.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.di2.SelectChannelsFragmentInjector;
import marker.ArgsMarker;
import dt.ote.poc.presentation.settings.createprofile.SelectChannelsFragment;

import java.util.Objects;

public final class SelectChannelsInjectorFactory implements AndroidInjector.Factory {
  /**
   * Typed Object but given only an ActivityInjectorImpl by the constructors, so the cast in
   * createInjector holds.
   */
  public final Object component;

  // Records which constructor was used (0 or 1).
  public int mode;

  public SelectChannelsInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker module) {
    mode = 0;
    mode = 0;
    this.component = component;
  }

  public SelectChannelsInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker module,
      ArgsMarker marker) {
    mode = 1;
    mode = 1;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object marker) {
    // The same cast runs in both modes, so a non-SelectChannelsFragment fails with
    // ClassCastException either way.
    switch (mode) {
    case 0: {
        SelectChannelsFragment fragment = (SelectChannelsFragment) marker;
        return this.createInjector(fragment);
    }
    default: {
        SelectChannelsFragment fragment = (SelectChannelsFragment) marker;
        return this.createInjector(fragment);
    }
    }
  }

  public SelectChannelsFragmentInjector createInjector(SelectChannelsFragment marker) {
    switch (mode) {
    case 0: {
        Objects.requireNonNull(marker);
        return new SelectChannelsMembersInjector((ActivityInjectorImpl) this.component, marker);
    }
    default: {
        Objects.requireNonNull(marker);
        return new SelectChannelsMembersInjector((ActivityInjectorImpl) this.component, marker, null);
    }
    }
  }
}
