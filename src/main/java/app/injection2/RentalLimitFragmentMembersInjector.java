/*
 * Sets the viewModelFactory field of a RentalLimitFragment from jsonMapperProvider on the stored
 * component's parent. Calls pass inject, then injectMembers, then injectFields, which is the only
 * step that writes.
 */
package app.injection2;

import marker.ArgsMarker;
import app.di2.RentalLimitFragmentInjector;
import dt.ote.poc.presentation.settings.manageprofiles.RentalLimitFragment;

public final class RentalLimitFragmentMembersInjector implements RentalLimitFragmentInjector {
  // 0 when built by the two-argument constructor, 1 when built with an ArgsMarker
  public int mode;
  public final Object component;

  public RentalLimitFragmentMembersInjector(ActivityInjectorImpl component,
      RentalLimitFragment fragment) {
    this.mode = 0;
    this.component = component;
  }

  @Override
  public void inject(RentalLimitFragment fragment) {
    injectMembers(fragment);
  }

  public void injectMembers(RentalLimitFragment fragment) {
    injectFields(fragment);
  }

  /**
   * Returns the same fragment after the assignment. The component is cast each time because the
   * field is declared as Object.
   */
  public final RentalLimitFragment injectFields(RentalLimitFragment fragment) {
    fragment.viewModelFactory =
        ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
    return fragment;
  }

  public RentalLimitFragmentMembersInjector(ActivityInjectorImpl component,
      RentalLimitFragment fragment, ArgsMarker marker) {
    this.mode = 1;
    this.component = component;
  }
}
