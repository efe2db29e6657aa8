/*
 * Dagger Android factory that builds the members injector for a CreatePinFragment from the
 * activity component. The module marker is not kept. A non-CreatePinFragment argument throws
 * ClassCastException, and null throws NullPointerException.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.adminfirstlogin.CreatePinFragment;

import java.util.Objects;

public final class CreatePinFragmentFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;
  public CreatePinFragmentFactory(ActivityInjectorImpl component, SubcomponentMarker module) {
    this.component = component;
  }
  @Override
  public AndroidInjector create(Object t) {
    Objects.requireNonNull((CreatePinFragment) t);
    return new CreatePinFragmentMembersInjector(component, (CreatePinFragment) t);
  }
}
