package app.injection2;

import account.ui.HelpItemDialogFragment2;
import app.provider.Injector;
import app.provider.Mapper;

import java.util.Objects;

public final class HelpItemDialogFragmentFactory implements Mapper {
  public final ActivityInjectorImpl component;
  public HelpItemDialogFragmentFactory(ActivityInjectorImpl component, ProviderModule module) {
    this.component = component;
  }
  @Override
  public Injector map(Object t) {
    // Null fails here with NullPointerException and a wrong type with ClassCastException, before
    // any subcomponent is built.
    Objects.requireNonNull((HelpItemDialogFragment2) t);
    return new HelpItemDialogFragmentSubcomponent(component, (HelpItemDialogFragment2) t);
  }
}
