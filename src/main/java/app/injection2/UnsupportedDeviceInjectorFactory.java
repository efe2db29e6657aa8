/*
 * Factory that turns an incoming object into an UnsupportedDeviceInitializer sharing this
 * factory's activity component; the provider is not stored.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.login.unsupporteddevice.UnsupportedDeviceFragment;

import java.util.Objects;

public final class UnsupportedDeviceInjectorFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public UnsupportedDeviceInjectorFactory(ActivityInjectorImpl component,
      ComponentProvider provider) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object input) {
    // A wrong type fails with ClassCastException; null passes the cast and is stopped on the next
    // line with NullPointerException.
    UnsupportedDeviceFragment fragment = (UnsupportedDeviceFragment) input;
    Objects.requireNonNull(fragment);
    return new UnsupportedDeviceInitializer(component, fragment);
  }
}
