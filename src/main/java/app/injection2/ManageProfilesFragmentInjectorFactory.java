/*
 * Creates manage profiles fragment injectors in one of two modes fixed at construction. create
 * casts the holder and hands it to createInjector. createInjector calls the
 * ManageProfilesMembersInjector constructor that matches the factory's mode, so the injector
 * inherits that mode.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.ManageProfilesFragmentInjector;
import dt.ote.poc.presentation.settings.manageprofiles.ManageProfilesFragment;
import marker.ArgsMarker;

import java.util.Objects;

public final class ManageProfilesFragmentInjectorFactory implements AndroidInjector.Factory {
  // 0 when built by the two-argument constructor, 1 when built by the marker constructor
  public int mode;
  /**
   * Declared as Object but set only from an ActivityInjectorImpl parameter, so the casts in
   * createInjector always succeed.
   */
  public final Object component;

  public ManageProfilesFragmentInjectorFactory(ActivityInjectorImpl component,
      ComponentProvider componentProvider) {
    this.mode = 0;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object holder) {
    return createInjector((ManageProfilesFragment) holder);
  }

  /**
   * requireNonNull runs before the injector is built, so a null fragment fails here rather than
   * later.
   */
  public ManageProfilesFragmentInjector createInjector(ManageProfilesFragment manageProfilesFragment) {
    switch (mode) {
      case 0:
        return new ManageProfilesMembersInjector((ActivityInjectorImpl) this.component,
            Objects.requireNonNull(manageProfilesFragment));
      default:
        // The null marker still selects the three-argument overload, which sets the injector's
        // mode to 1.
        return new ManageProfilesMembersInjector((ActivityInjectorImpl) this.component,
            Objects.requireNonNull(manageProfilesFragment), null);
    }
  }

  /**
   * The marker argument is neither read nor stored; it only distinguishes this constructor from
   * the two-argument one.
   */
  public ManageProfilesFragmentInjectorFactory(ActivityInjectorImpl component,
      ComponentProvider componentProvider, ArgsMarker argsMarker) {
    this.mode = 1;
    this.component = component;
  }
}
