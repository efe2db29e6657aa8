/*
 * Dagger Android factory for MyInterestsFragment. It casts and null-checks the argument, then
 * hands the activity component and the fragment to UnitMembersInjector. The module marker is
 * ignored.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.firsttimelogin.MyInterestsFragment;

import java.util.Objects;

public final class MyInterestsFragmentFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;
  public MyInterestsFragmentFactory(ActivityInjectorImpl component, SubcomponentMarker module) {
    this.component = component;
  }
  @Override
  public AndroidInjector create(Object t) {
    Objects.requireNonNull((MyInterestsFragment) t);
    return new UnitMembersInjector(component, (MyInterestsFragment) t);
  }
}
