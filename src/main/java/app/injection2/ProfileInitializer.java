/*
 * Fills a RecommendationsFragment from the activity component's parent: viewModelFactory from
 * jsonMapperProvider, then videoController from mainPresenterProvider. A null instance throws
 * NullPointerException on the first assignment.
 */
package app.injection2;

import app.di2.RecommendationsFragmentInjector;
import app.player.recommendations.RecommendationsFragment;

public final class ProfileInitializer implements RecommendationsFragmentInjector {
  public final ActivityInjectorImpl component;

  public ProfileInitializer(ActivityInjectorImpl component, RecommendationsFragment ext) {
    this.component = component;
  }

  @Override
  public void inject(RecommendationsFragment instance) {
    RecommendationsFragment ext = instance;
    ext.viewModelFactory = component.parentComponent.jsonMapperProvider.get();
    ext.videoController = component.parentComponent.mainPresenterProvider.get();
  }
}
