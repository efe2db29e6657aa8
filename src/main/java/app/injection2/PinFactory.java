/*
 * Casts an incoming object to PinFragment and returns a PinMembersInjector made with the
 * two-argument constructor, so the injector runs in mode 0.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.utils.PinFragment;

import java.util.Objects;

public final class PinFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public PinFactory(ActivityInjectorImpl component, SubcomponentMarker module) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {
    // Wrong types fail this cast, while null passes it and requireNonNull then throws.
    PinFragment fragment = (PinFragment) object;
    Objects.requireNonNull(fragment);
    return new PinMembersInjector(this.component, fragment);
  }
}
