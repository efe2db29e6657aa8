/*
 * Casts the object given to create to TermsFragment and wraps it in a new TermsMembersInjector
 * bound to the stored ActivityInjectorImpl. Each call builds a fresh injector.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.TermsFragment;

import java.util.Objects;

public final class TermsFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public TermsFragmentSubcomponentFactory(ActivityInjectorImpl component,
      SubcomponentMarker providerModule) {

      this.component = component;
  }


  @Override
  public AndroidInjector create(Object $$object) {
    TermsFragment fragment = (TermsFragment) $$object;
    // The cast lets null through, so this check is what rejects a null argument.
    Objects.requireNonNull(fragment);
    return new TermsMembersInjector(component, fragment);
  }
}
