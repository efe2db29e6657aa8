/*
 * AndroidInjector.Factory that wraps a WaterfallFragment in a WaterfallFieldInjector sharing this
 * provider's activity component, without keeping the host marker.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.ribbon.view.WaterfallFragment;

import java.util.Objects;

public final class WaterfallInjectorProvider implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public WaterfallInjectorProvider(ActivityInjectorImpl component, SubcomponentMarker host) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Non-WaterfallFragment input throws ClassCastException; null passes the cast and fails
    // requireNonNull.
    WaterfallFragment fragment = (WaterfallFragment) instance;
    Objects.requireNonNull(fragment);
    return new WaterfallFieldInjector(component, fragment);
  }
}
