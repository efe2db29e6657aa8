/*
 * Injects a parental rating fragment by setting its viewModelFactory to a value from the parent
 * component's jsonMapperProvider, reached through the activity component given at construction.
 */
package app.injection2;

import app.di2.ParentalRatingFragmentInjector;
import dt.ote.poc.presentation.settings.manageprofiles.ParentalRatingFragment;

public final class ParentalRatingMembersInjector2 implements ParentalRatingFragmentInjector {
  public final ActivityInjectorImpl component;

  /**
   * The fragment argument is not stored.
   */
  public ParentalRatingMembersInjector2(ActivityInjectorImpl component,
      ParentalRatingFragment parentalRatingFragment) {
    this.component = component;
  }

  @Override
  public void inject(ParentalRatingFragment instance) {
    // A null instance throws NullPointerException here.
    instance.viewModelFactory = component.parentComponent.jsonMapperProvider.get();
  }
}
