/*
 * Injector for UnsupportedDeviceFragment that stores neither constructor argument and whose inject
 * assigns nothing, so any instance, null included, is left as it was.
 */
package app.injection2;

import app.di2.UnsupportedDeviceFragmentInjector;
import dt.ote.poc.presentation.view.login.unsupporteddevice.UnsupportedDeviceFragment;

public final class UnsupportedDeviceInitializer implements UnsupportedDeviceFragmentInjector {
  public UnsupportedDeviceInitializer(ActivityInjectorImpl component,
      UnsupportedDeviceFragment ext) {
  }

  @Override
  public void inject(UnsupportedDeviceFragment instance) {
    UnsupportedDeviceFragment ext = instance;
  }
}
