/*
 * Casts the object given to create to HomeFragment and returns a new HomeMembersInjector bound to
 * the stored ActivityInjectorImpl. A fresh injector is built on every call.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.home.HomeFragment;

import java.util.Objects;

public final class HomeFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public HomeFragmentSubcomponentFactory(ActivityInjectorImpl component,
      SubcomponentMarker providerModule) {

      this.component = component;
  }


  @Override
  public AndroidInjector create(Object $$object) {
    HomeFragment fragment = (HomeFragment) $$object;
    // null passes the cast, so this check is where a null argument is rejected.
    Objects.requireNonNull(fragment);
    return new HomeMembersInjector(component, fragment);
  }
}
