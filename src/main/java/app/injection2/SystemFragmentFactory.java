/*
 * Dagger Android factory that casts its argument to SystemFragment, rejects null, and returns a
 * SystemFragmentMembersInjector bound to the activity component. The marker is ignored.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.SystemFragment;

import java.util.Objects;

public final class SystemFragmentFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;
  public SystemFragmentFactory(ActivityInjectorImpl component, SubcomponentMarker module) {
    this.component = component;
  }
  @Override
  public AndroidInjector create(Object t) {
    Objects.requireNonNull((SystemFragment) t);
    return new SystemFragmentMembersInjector(component, (SystemFragment) t);
  }
}
