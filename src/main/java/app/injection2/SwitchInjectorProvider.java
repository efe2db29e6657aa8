/*
 * AndroidInjector.Factory that wraps a SwitchFragment in a SwitchFieldInjector bound to this
 * provider's activity component, without storing the host marker.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.mytvsettings.SwitchFragment;

import java.util.Objects;

public final class SwitchInjectorProvider implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public SwitchInjectorProvider(ActivityInjectorImpl component, SubcomponentMarker host) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Other types throw ClassCastException, and null fails requireNonNull.
    SwitchFragment fragment = (SwitchFragment) instance;
    Objects.requireNonNull(fragment);
    return new SwitchFieldInjector(component, fragment);
  }
}
