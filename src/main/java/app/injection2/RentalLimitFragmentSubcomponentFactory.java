/*
 * Casts the object given to create to RentalLimitFragment and returns a new
 * RentalLimitMembersInjector bound to the stored ActivityInjectorImpl. A new injector is made on
 * every call.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.manageprofiles.RentalLimitFragment;

import java.util.Objects;

public final class RentalLimitFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public RentalLimitFragmentSubcomponentFactory(ActivityInjectorImpl component,
      SubcomponentMarker providerModule) {

      this.component = component;
  }


  @Override
  public AndroidInjector create(Object $$object) {
    RentalLimitFragment fragment = (RentalLimitFragment) $$object;
    // The cast accepts null, so this line is where a null argument stops with
    // NullPointerException.
    Objects.requireNonNull(fragment);
    return new RentalLimitMembersInjector(component, fragment);
  }
}
