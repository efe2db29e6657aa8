/*
 * Builds a UnitMembersInjector for a MyInterestsFragment, choosing its two- or three-argument
 * constructor from this factory's variant. That injector sets no fields, so the factory mainly
 * checks the fragment's type and that it is not null.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.di2.MyInterestsFragmentMembersInjector;
import app.firsttimelogin.MyInterestsFragment;
import marker.ArgsMarker;

import java.util.Objects;

public final class UnitInjectorFactory implements AndroidInjector.Factory {
  // 0 or 1, set by the constructor that was used
  public int variant;
  public final Object component;

  public UnitInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker host) {
    this.variant = 0;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    switch (variant) {
      case 0:
        return create((MyInterestsFragment) instance);
      default:
        return create((MyInterestsFragment) instance);
    }
  }

  public MyInterestsFragmentMembersInjector create(MyInterestsFragment fragment) {
    switch (variant) {
      case 0: {
        Objects.requireNonNull(fragment);
        return new UnitMembersInjector((ActivityInjectorImpl) component, fragment);
      }
      default: {
        Objects.requireNonNull(fragment);
        // UnitMembersInjector keeps none of these arguments; this overload only gives it variant
        // 1.
        return new UnitMembersInjector((ActivityInjectorImpl) component, fragment, null);
      }
    }
  }

  public UnitInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker host,
      ArgsMarker marker) {
    this.variant = 1;
    this.component = component;
  }
}
