/*
 * Creates a CreatePinFragmentMembersInjector for a CreatePinFragment on behalf of AndroidInjector.
 * The constructor used sets variant. variant then decides whether the injector is built with its
 * two-argument constructor or with the three-argument one given a null ArgsMarker.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.adminfirstlogin.CreatePinFragment;
import marker.ArgsMarker;

import java.util.Objects;

public final class CreatePinInjectorFactory implements AndroidInjector.Factory {
  // 0 or 1, set by the constructor that was used
  public int variant;
  /**
   * Only ever assigned an ActivityInjectorImpl, which is why the casts in create hold.
   */
  public final Object component;

  public CreatePinInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker host) {
    this.variant = 0;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    switch (variant) {
      case 0:
        return create((CreatePinFragment) instance);
      default:
        return create((CreatePinFragment) instance);
    }
  }

  public app.di2.CreatePinFragmentMembersInjector create(CreatePinFragment fragment) {
    // For either variant a null fragment throws NullPointerException before any injector is built.
    switch (variant) {
      case 0: {
        Objects.requireNonNull(fragment);
        return new CreatePinFragmentMembersInjector((ActivityInjectorImpl) component, fragment);
      }
      default: {
        Objects.requireNonNull(fragment);
        return new CreatePinFragmentMembersInjector((ActivityInjectorImpl) component, fragment, null);
      }
    }
  }

  public CreatePinInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker host,
      ArgsMarker marker) {
    this.variant = 1;
    this.component = component;
  }
}
