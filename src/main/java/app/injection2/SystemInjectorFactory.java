/*
 * Creates a SystemFragmentMembersInjector for a SystemFragment through AndroidInjector.Factory.
 * The constructor used sets variant, which selects the injector's two-argument constructor or its
 * three-argument one with a null ArgsMarker.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.di2.SystemFragmentInjector;
import dt.ote.poc.presentation.settings.SystemFragment;
import marker.ArgsMarker;

import java.util.Objects;

public final class SystemInjectorFactory implements AndroidInjector.Factory {
  // 0 or 1, set by the constructor that was used
  public int variant;
  /**
   * Only ever assigned an ActivityInjectorImpl, which keeps the casts in create valid.
   */
  public final Object component;

  public SystemInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker host) {
    this.variant = 0;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    switch (variant) {
      case 0:
        return create((SystemFragment) instance);
      default:
        return create((SystemFragment) instance);
    }
  }

  public SystemFragmentInjector create(SystemFragment fragment) {
    switch (variant) {
      case 0: {
        Objects.requireNonNull(fragment);
        return new SystemFragmentMembersInjector((ActivityInjectorImpl) component, fragment);
      }
      default: {
        Objects.requireNonNull(fragment);
        return new SystemFragmentMembersInjector((ActivityInjectorImpl) component, fragment, null);
      }
    }
  }

  public SystemInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker host,
      ArgsMarker marker) {
    this.variant = 1;
    this.component = component;
  }
}
