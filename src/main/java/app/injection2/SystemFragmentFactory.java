package app.injection2;

import app.provider.Injector;
import app.provider.Mapper;
import dt.ote.poc.presentation.settings.SystemFragment;

import java.util.Objects;

public final class SystemFragmentFactory implements Mapper {
  public final ActivityInjectorImpl component;
  public SystemFragmentFactory(ActivityInjectorImpl component, ProviderModule module) {
    this.component = component;
  }
  @Override
  public Injector map(Object t) {
    // Rejects null and non-SystemFragment arguments before a subcomponent is created.
    Objects.requireNonNull((SystemFragment) t);
    return new SystemFragmentSubcomponent(component, (SystemFragment) t);
  }
}
