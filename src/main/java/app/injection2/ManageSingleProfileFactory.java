/*
 * Casts its argument to ManageSingleProfileFragment and wraps it in a
 * ManageSingleProfileMembersInjector. It uses the two-argument constructor, which puts the
 * injector in mode 0.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.manageprofiles.ManageSingleProfileFragment;

import java.util.Objects;

public final class ManageSingleProfileFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public ManageSingleProfileFactory(ActivityInjectorImpl component, SubcomponentMarker module) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {
    // A wrong type throws ClassCastException here, while null passes the cast and requireNonNull
    // rejects it.
    ManageSingleProfileFragment fragment = (ManageSingleProfileFragment) object;
    Objects.requireNonNull(fragment);
    return new ManageSingleProfileMembersInjector(this.component, fragment);
  }
}
