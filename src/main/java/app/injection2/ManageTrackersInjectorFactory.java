/*
 * Maps ManageTrackersFragment objects to ManageTrackersMembersInjector instances. create casts its
 * argument and forwards it to createInjector. createInjector checks for null, then, by mode, calls
 * the injector constructor with two arguments in mode 0 or with a trailing null marker in mode 1.
 * mode itself comes from which of this factory's two constructors ran.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.di2.ManageTrackersFragmentInjector;
import marker.ArgsMarker;
import dt.ote.poc.presentation.settings.trackers.ManageTrackersFragment;

import java.util.Objects;

public final class ManageTrackersInjectorFactory implements AndroidInjector.Factory {
  /**
   * Stored as Object, but both constructors take an ActivityInjectorImpl, so the cast when
   * building the injector does not fail.
   */
  public final Object component;

  // Records which constructor was used (0 or 1).
  public int mode;

  public ManageTrackersInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker module) {
    mode = 0;
    mode = 0;
    this.component = component;
  }

  public ManageTrackersInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker module,
      ArgsMarker marker) {
    mode = 1;
    mode = 1;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object marker) {
    // The cast is the same in both cases: another type throws ClassCastException, while null is
    // passed on and stopped in createInjector.
    switch (mode) {
    case 0: {
        ManageTrackersFragment fragment = (ManageTrackersFragment) marker;
        return this.createInjector(fragment);
    }
    default: {
        ManageTrackersFragment fragment = (ManageTrackersFragment) marker;
        return this.createInjector(fragment);
    }
    }
  }

  public ManageTrackersFragmentInjector createInjector(ManageTrackersFragment marker) {
    switch (mode) {
    case 0: {
        Objects.requireNonNull(marker);
        return new ManageTrackersMembersInjector((ActivityInjectorImpl) this.component, marker);
    }
    default: {
        Objects.requireNonNull(marker);
        return new ManageTrackersMembersInjector((ActivityInjectorImpl) this.component, marker, null);
    }
    }
  }
}
