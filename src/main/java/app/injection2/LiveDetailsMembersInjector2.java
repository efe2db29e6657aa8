/*
 * Injects a live details fragment with values from the parent component's analyticsProvider and
 * jsonMapperProvider, reached through the activity component given at construction.
 */
package app.injection2;

import app.di2.LiveDetailsFragmentInjector;
import dt.ote.poc.presentation.view.landing.live.LiveDetailsFragmentNew;
import app.waterfall.ribbon.BasePromotionFragment;

public final class LiveDetailsMembersInjector2 implements LiveDetailsFragmentInjector {
  public final ActivityInjectorImpl component;

  public LiveDetailsMembersInjector2(ActivityInjectorImpl component,
      LiveDetailsFragmentNew liveDetailsFragmentNew) {
    this.component = component;
  }

  @Override
  public void inject(LiveDetailsFragmentNew instance) {
    // The fragment is handled as a BasePromotionFragment because both assigned fields are reached
    // through that supertype, and LiveDetailsFragmentNew is a subtype of it.
    BasePromotionFragment baseLiveFragment = instance;
    baseLiveFragment.associationsStateController = component.parentComponent.analyticsProvider.get();
    baseLiveFragment.viewModelFactory = component.parentComponent.jsonMapperProvider.get();
  }
}
