/*
 * Builds a ConfirmationMembersInjector for a DorvovikIdCredentialsConfirmationFragment through the
 * AndroidInjector.Factory interface. The constructor used fixes variant, and the typed create
 * passes that choice on by calling the matching ConfirmationMembersInjector constructor. A factory
 * built with the ArgsMarker overload therefore yields injectors with variant 1, and the other
 * overload yields variant 0.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.di2.DorvovikIdCredentialsConfirmationFragmentMembersInjector;
import dt.ote.poc.presentation.settings.resetpin.DorvovikIdCredentialsConfirmationFragment;
import marker.ArgsMarker;

import java.util.Objects;

public final class ConfirmationInjectorFactory implements AndroidInjector.Factory {
  // 0 or 1, set by the constructor that was used
  public int variant;
  /**
   * Typed as Object, but both constructors assign it only from an ActivityInjectorImpl parameter,
   * so the casts in create cannot fail.
   */
  public final Object component;

  public ConfirmationInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker host) {
    this.variant = 0;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    switch (variant) {
      case 0:
        return create((DorvovikIdCredentialsConfirmationFragment) instance);
      default:
        return create((DorvovikIdCredentialsConfirmationFragment) instance);
    }
  }

  public DorvovikIdCredentialsConfirmationFragmentMembersInjector create(
      DorvovikIdCredentialsConfirmationFragment fragment) {
    // Both branches reject a null fragment with NullPointerException; the null third argument only
    // selects the three-argument overload.
    switch (variant) {
      case 0: {
        Objects.requireNonNull(fragment);
        return new ConfirmationMembersInjector((ActivityInjectorImpl) component, fragment);
      }
      default: {
        Objects.requireNonNull(fragment);
        return new ConfirmationMembersInjector((ActivityInjectorImpl) component, fragment, null);
      }
    }
  }

  public ConfirmationInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker host,
      ArgsMarker marker) {
    this.variant = 1;
    this.component = component;
  }
}
