/*
 * Dagger Android factory that casts its argument to WelcomeFragment, rejects null, and returns a
 * WelcomeFragmentMembersInjector. The module marker is ignored.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.firsttimelogin.WelcomeFragment;

import java.util.Objects;

public final class WelcomeFragmentFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;
  public WelcomeFragmentFactory(ActivityInjectorImpl component, SubcomponentMarker module) {
    this.component = component;
  }
  @Override
  public AndroidInjector create(Object t) {
    Objects.requireNonNull((WelcomeFragment) t);
    return new WelcomeFragmentMembersInjector(component, (WelcomeFragment) t);
  }
}
