/*
 * Injector for CheckYourNetworkFragment whose constructor keeps neither argument and whose inject
 * assigns nothing, so injecting any instance, including null, leaves it unchanged and never
 * throws.
 */
package app.injection2;

import app.di2.CheckYourNetworkFragmentInjector;
import dt.ote.poc.presentation.view.login.checkyournetwork.CheckYourNetworkFragment;

public final class CheckYourNetworkInitializer implements CheckYourNetworkFragmentInjector {
  public CheckYourNetworkInitializer(ActivityInjectorImpl component,
      CheckYourNetworkFragment ext) {
  }

  @Override
  public void inject(CheckYourNetworkFragment instance) {
    CheckYourNetworkFragment ext = instance;
  }
}
