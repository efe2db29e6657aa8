/*
 * Sets three fields on a phone personal data fragment from the activity component's parent
 * component: simpleMemoryDataSource from remoteDataSourceProvider, factory from
 * jsonMapperProvider, and getPrivacyUseCase from the static AppComponent.privacyRequest. Mode 0
 * assigns the fields inline in inject. Any other mode calls injectPhonePersonalDataFragment, which
 * performs the same three assignments, so both paths leave the fragment in the same state.
 */
package app.injection2;

import app.di2.PhonePersonalDataFragmentInjector;
import dt.ote.poc.presentation.settings.personaldata.PhonePersonalDataFragment;
import marker.ArgsMarker;

public final class PhonePersonalDataMembersInjector implements PhonePersonalDataFragmentInjector {
  // 0 when built by the two-argument constructor, 1 when built by the marker constructor
  public int mode;
  /**
   * Held as Object but always assigned from an ActivityInjectorImpl parameter, so each cast below
   * succeeds.
   */
  public final Object component;

  public PhonePersonalDataMembersInjector(ActivityInjectorImpl component,
      PhonePersonalDataFragment phonePersonalDataFragment) {
    this.mode = 0;
    this.component = component;
  }


  /**
   * A null fragment throws NullPointerException at the first assignment. If a later provider or
   * AppComponent call throws, the fields already written stay set.
   */
  public void inject(PhonePersonalDataFragment phonePersonalDataFragment) {
    switch (mode) {
      case 0:
        phonePersonalDataFragment.simpleMemoryDataSource = ((ActivityInjectorImpl) component).parentComponent.remoteDataSourceProvider.get();
        phonePersonalDataFragment.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        phonePersonalDataFragment.getPrivacyUseCase = AppComponent.privacyRequest(((ActivityInjectorImpl) component).parentComponent);
        return;
      default:
        injectPhonePersonalDataFragment(phonePersonalDataFragment);
        return;
    }
  }

  /**
   * Returns the fragment it received once all three fields are set.
   */
  public final PhonePersonalDataFragment injectPhonePersonalDataFragment(
      PhonePersonalDataFragment phonePersonalDataFragment) {
    phonePersonalDataFragment.simpleMemoryDataSource = ((ActivityInjectorImpl) component).parentComponent.remoteDataSourceProvider.get();
    phonePersonalDataFragment.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
    phonePersonalDataFragment.getPrivacyUseCase = AppComponent.privacyRequest(((ActivityInjectorImpl) component).parentComponent);
    return phonePersonalDataFragment;
  }

  /**
   * Same inputs as the first constructor; the marker is not stored, and the factory passes null
   * for it.
   */
  public PhonePersonalDataMembersInjector(ActivityInjectorImpl component,
      PhonePersonalDataFragment phonePersonalDataFragment, ArgsMarker argsMarker) {
    this.mode = 1;
    this.component = component;
  }
}
