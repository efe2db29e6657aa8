/*
 * Casts an object to SelectChannelsFragment and returns a SelectChannelsMembersInjector from the
 * two-argument constructor, which sets the injector to mode 0.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.createprofile.SelectChannelsFragment;

import java.util.Objects;

public final class SelectChannelsFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public SelectChannelsFactory(ActivityInjectorImpl component, SubcomponentMarker module) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {
    // Another type throws ClassCastException, while null passes the cast and requireNonNull
    // rejects it.
    SelectChannelsFragment fragment = (SelectChannelsFragment) object;
    Objects.requireNonNull(fragment);
    return new SelectChannelsMembersInjector(this.component, fragment);
  }
}
