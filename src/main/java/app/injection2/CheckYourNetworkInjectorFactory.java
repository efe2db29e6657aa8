package app.injection2;

import app.provider.Injector;
import app.provider.Mapper;
import dt.ote.poc.presentation.view.login.checkyournetwork.CheckYourNetworkFragment;

import java.util.Objects;

/**
 * Builds a new CheckYourNetworkInitializer for each fragment it maps.
 */
public final class CheckYourNetworkInjectorFactory implements Mapper {
  public final ActivityInjectorImpl component;

  public CheckYourNetworkInjectorFactory(ActivityInjectorImpl component,
      ComponentProvider provider) {
    this.component = component;
  }

  @Override
  public Injector map(Object input) {
    CheckYourNetworkFragment fragment = (CheckYourNetworkFragment) input;
    // Null survives the cast above, so this check is what rejects it, with NullPointerException.
    Objects.requireNonNull(fragment);
    return new CheckYourNetworkInitializer(component, fragment);
  }
}
