package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.vod.VodItem;

import java.util.Objects;

public final class VodItemFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;
  public VodItemFactory(ActivityInjectorImpl component, SubcomponentMarker module) {
    this.component = component;
  }
  @Override
  public AndroidInjector create(Object t) {
    // Rejects null and non-VodItem arguments before a subcomponent is created.
    Objects.requireNonNull((VodItem) t);
    return new VodItemSubcomponent(component, (VodItem) t);
  }
}
