/*
 * Populates six fields of a manage profiles fragment from the parent component of the held
 * activity component. Four come from providers (jsonMapperProvider, deviceIdProvider,
 * offlineDaoProvider and programRepositoryProvider), and two come from static AppComponent methods
 * that take the parent component. Mode 0 performs the assignments inline in inject. Any other mode
 * calls injectManageProfilesFragment, which runs the identical sequence and returns the fragment.
 * A change to the field list must be made in both places to keep the two modes injecting alike.
 */
package app.injection2;

import app.di2.ManageProfilesFragmentInjector;
import dt.ote.poc.presentation.settings.manageprofiles.ManageProfilesFragment;
import marker.ArgsMarker;

public final class ManageProfilesMembersInjector implements ManageProfilesFragmentInjector {
  // 0 when built by the two-argument constructor, 1 when built by the marker constructor
  public int mode;
  /**
   * Typed as Object but always assigned from an ActivityInjectorImpl parameter, so every cast
   * below succeeds.
   */
  public final Object component;

  /**
   * The fragment argument is not stored; only the component is kept.
   */
  public ManageProfilesMembersInjector(ActivityInjectorImpl component,
      ManageProfilesFragment manageProfilesFragment) {
    this.mode = 0;
    this.component = component;
  }


  /**
   * The assignments run in the order shown. If a provider or AppComponent call throws, the fields
   * before it stay set and the later ones are left untouched. A null fragment throws
   * NullPointerException at the first assignment.
   */
  public void inject(ManageProfilesFragment manage_profiles_list_fragment) {
    switch (mode) {
      case 0:
        manage_profiles_list_fragment.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        manage_profiles_list_fragment.okHttp = ((ActivityInjectorImpl) component).parentComponent.deviceIdProvider.get();
        // switchProfileUseCase and manageProfileViewModel come from static AppComponent methods
        // given the parent component, not from its provider fields.
        manage_profiles_list_fragment.switchProfileUseCase = AppComponent.navigationMenuPinRequest(((ActivityInjectorImpl) component).parentComponent);
        manage_profiles_list_fragment.manageProfileViewModel = AppComponent.startPageViewModel(((ActivityInjectorImpl) component).parentComponent);
        AppComponent.startPageViewModel(((ActivityInjectorImpl) component).parentComponent);
        manage_profiles_list_fragment.offlineProfileRepository = ((ActivityInjectorImpl) component).parentComponent.offlineDaoProvider.get();
        manage_profiles_list_fragment.terminalParametersController = ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
        return;
      default:
        injectManageProfilesFragment(manage_profiles_list_fragment);
        return;
    }
  }

  /**
   * Mirrors the mode-0 body of inject step for step and returns the fragment it received.
   */
  public final ManageProfilesFragment injectManageProfilesFragment(
      ManageProfilesFragment manage_profiles_list_fragment) {
    manage_profiles_list_fragment.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
    manage_profiles_list_fragment.okHttp = ((ActivityInjectorImpl) component).parentComponent.deviceIdProvider.get();
    manage_profiles_list_fragment.switchProfileUseCase = AppComponent.navigationMenuPinRequest(((ActivityInjectorImpl) component).parentComponent);
    manage_profiles_list_fragment.manageProfileViewModel = AppComponent.startPageViewModel(((ActivityInjectorImpl) component).parentComponent);
    AppComponent.startPageViewModel(((ActivityInjectorImpl) component).parentComponent);
    manage_profiles_list_fragment.offlineProfileRepository = ((ActivityInjectorImpl) component).parentComponent.offlineDaoProvider.get();
    manage_profiles_list_fragment.terminalParametersController = ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
    return manage_profiles_list_fragment;
  }

  /**
   * Takes the same inputs as the first constructor. The marker is not stored, and the factory
   * passes null for it; only the overload choice matters.
   */
  public ManageProfilesMembersInjector(ActivityInjectorImpl component,
      ManageProfilesFragment manageProfilesFragment, ArgsMarker argsMarker) {
    this.mode = 1;
    this.component = component;
  }
}
