package app.injection2;

import app.firsttimelogin.WelcomeFragment;
import app.provider.Injector;
import app.provider.Mapper;

import java.util.Objects;

public final class WelcomeFragmentFactory implements Mapper {
  public final ActivityInjectorImpl component;
  public WelcomeFragmentFactory(ActivityInjectorImpl component, ProviderModule module) {
    this.component = component;
  }
  @Override
  public Injector map(Object t) {
    // Rejects null and non-WelcomeFragment arguments before a subcomponent is created.
    Objects.requireNonNull((WelcomeFragment) t);
    return new WelcomeFragmentSubcomponent(component, (WelcomeFragment) t);
  }
}
