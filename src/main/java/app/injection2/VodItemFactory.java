package app.injection2;

import app.provider.Injector;
import app.provider.Mapper;
import app.vod.VodItem;

import java.util.Objects;

public final class VodItemFactory implements Mapper {
  public final ActivityInjectorImpl component;
  public VodItemFactory(ActivityInjectorImpl component, ProviderModule module) {
    this.component = component;
  }
  @Override
  public Injector map(Object t) {
    // Rejects null and non-VodItem arguments before a subcomponent is created.
    Objects.requireNonNull((VodItem) t);
    return new VodItemSubcomponent(component, (VodItem) t);
  }
}
