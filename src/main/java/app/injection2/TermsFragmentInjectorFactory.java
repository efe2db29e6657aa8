/*
 * Builds a TermsFragmentMembersInjector for each TermsFragment passed to create, bound to the
 * stored ActivityInjectorImpl. mode remembers which constructor made the factory: mode 0 leads to
 * the injector's two-argument constructor, and mode 1 to the three-argument one with a null
 * marker. The component is typed Object and cast at each creation.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import marker.ArgsMarker;
import app.di2.TermsFragmentInjector;
import dt.ote.poc.presentation.settings.TermsFragment;

import java.util.Objects;

public final class TermsFragmentInjectorFactory implements AndroidInjector.Factory {
  // 0 when built by the two-argument constructor, 1 when built with an ArgsMarker
  public int mode;
  public final Object component;

  public TermsFragmentInjectorFactory(ActivityInjectorImpl component,
      SubcomponentMarker providerModule) {
    this.mode = 0;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object $$object) {
    // null survives the cast and is rejected by requireNonNull; a wrong type throws
    // ClassCastException here.
    return createMembersInjector((TermsFragment) $$object);
  }

  public TermsFragmentInjector createMembersInjector(TermsFragment fragment) {
    Objects.requireNonNull(fragment);
    // Only 0 is matched explicitly; every other value uses the three-argument constructor.
    switch (mode) {
      case 0:
        return new TermsFragmentMembersInjector((ActivityInjectorImpl) component, fragment);
      default:
        return new TermsFragmentMembersInjector((ActivityInjectorImpl) component, fragment, null);
    }
  }

  public TermsFragmentInjectorFactory(ActivityInjectorImpl component,
      SubcomponentMarker providerModule, ArgsMarker marker) {
    this.mode = 1;
    this.component = component;
  }
}
