/*
 * Builds a HomeFragmentMembersInjector for each HomeFragment passed to create, bound to the stored
 * ActivityInjectorImpl. mode remembers which constructor built the factory: mode 0 produces
 * injectors through their two-argument constructor, and mode 1 through the three-argument one with
 * a null marker. The component field is typed Object and cast at each creation.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import marker.ArgsMarker;
import app.di2.HomeFragmentInjector;
import dt.ote.poc.presentation.view.landing.home.HomeFragment;

import java.util.Objects;

public final class HomeFragmentInjectorFactory implements AndroidInjector.Factory {
  // 0 when built by the two-argument constructor, 1 when built with an ArgsMarker
  public int mode;
  public final Object component;

  public HomeFragmentInjectorFactory(ActivityInjectorImpl component,
      SubcomponentMarker providerModule) {
    this.mode = 0;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object $$object) {
    // A null argument gets past the cast and fails at requireNonNull; another type fails here with
    // ClassCastException.
    return createMembersInjector((HomeFragment) $$object);
  }

  public HomeFragmentInjector createMembersInjector(HomeFragment fragment) {
    Objects.requireNonNull(fragment);
    // Values other than 0 all fall to the three-argument branch.
    switch (mode) {
      case 0:
        return new HomeFragmentMembersInjector((ActivityInjectorImpl) component, fragment);
      default:
        return new HomeFragmentMembersInjector((ActivityInjectorImpl) component, fragment, null);
    }
  }

  public HomeFragmentInjectorFactory(ActivityInjectorImpl component,
      SubcomponentMarker providerModule, ArgsMarker marker) {
    this.mode = 1;
    this.component = component;
  }
}
