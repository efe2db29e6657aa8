/*
 * Injector for UnsupportedDeviceFragment whose constructors record only state: 0 for the
 * two-argument form, and 1 for the form taking a SubcomponentMarker, whether that marker is null
 * or not.
 */
package app.injection2;

import app.di2.UnsupportedDeviceFragmentInjector;
import marker.SubcomponentMarker;
import dt.ote.poc.presentation.view.login.unsupporteddevice.UnsupportedDeviceFragment;

public final class UnsupportedDeviceMembersInjector implements UnsupportedDeviceFragmentInjector {
  public int state = 0b0;

  public UnsupportedDeviceMembersInjector(ActivityInjectorImpl component,
      UnsupportedDeviceFragment ext) {
    this.state = 0b0;
  }

  public UnsupportedDeviceMembersInjector(ActivityInjectorImpl component,
      UnsupportedDeviceFragment ext, SubcomponentMarker marker) {
    this.state = 0b1;
  }

  @Override
  public void inject(UnsupportedDeviceFragment instance) {
    // Neither arm assigns a field, so inject leaves the fragment unchanged and accepts null in
    // both states.
    switch (state) {
      case 0: {
        UnsupportedDeviceFragment ext = instance;
        break;
      }
      
      default: {
        UnsupportedDeviceFragment ext = instance;
        break;
      }
    }
  }
}
