package app.injection2;

import app.firsttimelogin.MyInterestsFragment;
import app.provider.Injector;
import app.provider.Mapper;

import java.util.Objects;

public final class MyInterestsFragmentFactory implements Mapper {
  public final ActivityInjectorImpl component;
  public MyInterestsFragmentFactory(ActivityInjectorImpl component, ProviderModule module) {
    this.component = component;
  }
  @Override
  public Injector map(Object t) {
    // Null fails here with NullPointerException and a wrong type with ClassCastException, before
    // any subcomponent is built.
    Objects.requireNonNull((MyInterestsFragment) t);
    return new MyInterestsFragmentSubcomponent(component, (MyInterestsFragment) t);
  }
}
