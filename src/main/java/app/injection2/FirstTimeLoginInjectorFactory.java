/*
 * Factory that turns an incoming object into a FirstTimeLoginInitializer sharing this factory's
 * activity component; the provider argument is not stored.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.adminfirstlogin.FirstTimeLoginFragment;

import java.util.Objects;

public final class FirstTimeLoginInjectorFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public FirstTimeLoginInjectorFactory(ActivityInjectorImpl component, ComponentProvider provider) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object input) {
    // A wrong type fails with ClassCastException; null passes the cast and is stopped on the next
    // line with NullPointerException.
    FirstTimeLoginFragment fragment = (FirstTimeLoginFragment) input;
    Objects.requireNonNull(fragment);
    return new FirstTimeLoginInitializer(component, fragment);
  }
}
