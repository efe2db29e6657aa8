/*
 * Dagger Android factory that casts its argument to VodFragment, rejects null, and builds a
 * VodItemMembersInjector for it from the activity component.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import vod.VodFragment;

import java.util.Objects;

public final class VodItemFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;
  public VodItemFactory(ActivityInjectorImpl component, SubcomponentMarker module) {
    this.component = component;
  }
  @Override
  public AndroidInjector create(Object t) {
    Objects.requireNonNull((VodFragment) t);
    return new VodItemMembersInjector(component, (VodFragment) t);
  }
}
