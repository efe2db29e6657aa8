/*
 * Sets a WaterfallFragment's factory field from the jsonMapperProvider of the activity component's
 * parentComponent. WaterfallInjectorProvider creates one per fragment.
 */
package app.injection2;

import app.di2.WaterfallFragmentInjector;
import dt.ote.poc.presentation.view.landing.ribbon.view.WaterfallFragment;

public final class WaterfallFieldInjector implements WaterfallFragmentInjector {
  public final ActivityInjectorImpl component;

  public WaterfallFieldInjector(ActivityInjectorImpl component, WaterfallFragment fragment) {
    this.component = component;
  }

  @Override
  public void inject(WaterfallFragment instance) {
    WaterfallFragment target = instance;
    target.factory = component.parentComponent.jsonMapperProvider.get();
  }
}
