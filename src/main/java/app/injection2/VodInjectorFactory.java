/*
 * Creates a VodItemMembersInjector for a VodFragment through AndroidInjector.Factory. variant,
 * fixed by the constructor used, selects the injector's two-argument constructor or its
 * three-argument one with a null ArgsMarker.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.di2.VodFragmentInjector;
import vod.VodFragment;
import marker.ArgsMarker;

import java.util.Objects;

public final class VodInjectorFactory implements AndroidInjector.Factory {
  // 0 or 1, set by the constructor that was used
  public int variant;
  /**
   * Set only from an ActivityInjectorImpl, so the casts in create succeed.
   */
  public final Object component;

  public VodInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker host) {
    this.variant = 0;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    switch (variant) {
      case 0:
        return create((VodFragment) instance);
      default:
        return create((VodFragment) instance);
    }
  }

  public VodFragmentInjector create(VodFragment fragment) {
    switch (variant) {
      case 0: {
        Objects.requireNonNull(fragment);
        return new VodItemMembersInjector((ActivityInjectorImpl) component, fragment);
      }
      default: {
        Objects.requireNonNull(fragment);
        return new VodItemMembersInjector((ActivityInjectorImpl) component, fragment, null);
      }
    }
  }

  public VodInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker host,
      ArgsMarker marker) {
    this.variant = 1;
    this.component = component;
  }
}
