package app.injection2;

import account.ui.HelpItemDialogFragment;
import app.provider.Injector;
import app.provider.Mapper;

import java.util.Objects;

/**
 * Builds a new field injector for each mapped fragment. The host argument is not kept.
 */
public final class NoOpInjectorProvider implements Mapper {
  public final ActivityInjectorImpl component;

  public NoOpInjectorProvider(ActivityInjectorImpl component, HostComponentImpl host) {
    this.component = component;
  }

  @Override
  public Injector map(Object instance) {
    HelpItemDialogFragment fragment = (HelpItemDialogFragment) instance;
    // Null passes the cast and is rejected here with NullPointerException.
    Objects.requireNonNull(fragment);
    return new NoOpFieldInjector(component, fragment);
  }
}
