/*
 * Fills a SeriesFragment from the activity component's parent: associationsStateController from
 * analyticsProvider, then viewModelFactory from jsonMapperProvider.
 */
package app.injection2;

import app.di2.SeriesFragmentInjector;
import app.waterfall.ribbon.BasePromotionFragment;
import dt.ote.poc.presentation.view.landing.series.SeriesFragment;

public final class SeriesInitializer implements SeriesFragmentInjector {
  public final ActivityInjectorImpl component;

  public SeriesInitializer(ActivityInjectorImpl component, SeriesFragment ext) {
    this.component = component;
  }

  @Override
  public void inject(SeriesFragment instance) {
    // Widening to BasePromotionFragment compiles because SeriesFragment is a subtype, and both
    // fields are reached through that type.
    BasePromotionFragment ext = instance;
    ext.associationsStateController = component.parentComponent.analyticsProvider.get();
    ext.viewModelFactory = component.parentComponent.jsonMapperProvider.get();
  }
}
