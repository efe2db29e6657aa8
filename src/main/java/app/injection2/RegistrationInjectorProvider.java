/*
 * AndroidInjector.Factory that turns a RegistrationFragment into a RegistrationFieldInjector
 * sharing this provider's activity component. The host marker is not stored.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.register.registration.RegistrationFragment;

import java.util.Objects;

public final class RegistrationInjectorProvider implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public RegistrationInjectorProvider(ActivityInjectorImpl component, SubcomponentMarker host) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Non-RegistrationFragment input throws ClassCastException; null passes the cast and fails
    // requireNonNull.
    RegistrationFragment fragment = (RegistrationFragment) instance;
    Objects.requireNonNull(fragment);
    return new RegistrationFieldInjector(component, fragment);
  }
}
