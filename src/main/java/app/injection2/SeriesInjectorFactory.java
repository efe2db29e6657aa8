/*
 * Factory that casts an incoming object to SeriesFragment, rejects null with NullPointerException,
 * and wraps it in a SeriesInitializer sharing this factory's activity component; the provider
 * argument is dropped.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.series.SeriesFragment;

import java.util.Objects;

public final class SeriesInjectorFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public SeriesInjectorFactory(ActivityInjectorImpl component, ComponentProvider provider) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object input) {
    SeriesFragment fragment = (SeriesFragment) input;
    Objects.requireNonNull(fragment);
    return new SeriesInitializer(component, fragment);
  }
}
