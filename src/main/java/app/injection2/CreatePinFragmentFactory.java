package app.injection2;

import app.provider.Injector;
import app.provider.Mapper;
import dt.ote.poc.presentation.settings.adminfirstlogin.CreatePinFragment;

import java.util.Objects;

public final class CreatePinFragmentFactory implements Mapper {
  public final ActivityInjectorImpl component;
  public CreatePinFragmentFactory(ActivityInjectorImpl component, ProviderModule module) {
    this.component = component;
  }
  @Override
  public Injector map(Object t) {
    // Null fails here with NullPointerException and a wrong type with ClassCastException, before
    // any subcomponent is built.
    Objects.requireNonNull((CreatePinFragment) t);
    return new CreatePinFragmentSubcomponent(component, (CreatePinFragment) t);
  }
}
