/*
 * AndroidInjector.Factory that turns a DorvovikIdCredentialsConfirmationFragment into a
 * ConfirmationFieldInjector bound to this provider's activity component. The host marker is
 * accepted but not stored.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.resetpin.DorvovikIdCredentialsConfirmationFragment;

import java.util.Objects;

public final class ConfirmationInjectorProvider implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public ConfirmationInjectorProvider(ActivityInjectorImpl component, SubcomponentMarker host) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // A wrong type fails here with ClassCastException, and a null instance passes the cast but is
    // stopped by requireNonNull.
    DorvovikIdCredentialsConfirmationFragment fragment = (DorvovikIdCredentialsConfirmationFragment) instance;
    Objects.requireNonNull(fragment);
    return new ConfirmationFieldInjector(component, fragment);
  }
}
