/*
 * Factory that turns an incoming object into a CheckYourNetworkInitializer sharing this factory's
 * activity component; the provider argument is not stored.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.login.checkyournetwork.CheckYourNetworkFragment;

import java.util.Objects;

public final class CheckYourNetworkInjectorFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public CheckYourNetworkInjectorFactory(ActivityInjectorImpl component,
      ComponentProvider provider) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object input) {
    // A non-matching type fails here with ClassCastException; null passes the cast and is rejected
    // by the next line with NullPointerException.
    CheckYourNetworkFragment fragment = (CheckYourNetworkFragment) input;
    Objects.requireNonNull(fragment);
    return new CheckYourNetworkInitializer(component, fragment);
  }
}
