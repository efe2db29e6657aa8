/*
 * Assigns the factory field of a RentalHistoryFragment from the parent component's
 * jsonMapperProvider. It keeps only the ActivityInjectorImpl and ignores the fragment passed to
 * the constructor.
 */
package app.injection2;

import app.di2.RentalHistoryFragmentInjector;
import dt.ote.poc.presentation.settings.mytvsettings.RentalHistoryFragment;

public final class RentalHistoryFragmentMembersInjector implements RentalHistoryFragmentInjector {
  public final ActivityInjectorImpl component;

  public RentalHistoryFragmentMembersInjector(ActivityInjectorImpl component,
      RentalHistoryFragment fragment) {
    this.component = component;
  }

  @Override
  public void inject(RentalHistoryFragment rentalHistoryFragment) {
    // The provider is read anew on every inject call.
    rentalHistoryFragment.factory =
        component.parentComponent.jsonMapperProvider.get();
  }
}
