/*
 * Sets six fields on a ManageProfilesFragment in one pass, with no mode switching. Four come from
 * provider get() calls, and two are built by AppComponent static helpers that take
 * parentComponent.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.ManageProfilesFragmentInjector;
import dt.ote.poc.presentation.settings.manageprofiles.ManageProfilesFragment;

/**
 * AndroidInjector for ManageProfilesFragment. All values come from the activity component's
 * parentComponent.
 */
public final class ManageProfilesMembersInjector2 implements ManageProfilesFragmentInjector {
  /**
   * Only the component is stored; the fragment given to the constructor is dropped, and inject
   * acts on its own argument.
   */
  public final ActivityInjectorImpl component;

  public ManageProfilesMembersInjector2(ActivityInjectorImpl component, ManageProfilesFragment fragment) {
    this.component = component;
  }

  @Override
  public void inject(ManageProfilesFragment object) {
    ManageProfilesFragment fragment = object;
    // The assignments run in this order, so the providers and helpers are called in this sequence.
    // A null fragment throws NullPointerException on this first write, after
    // jsonMapperProvider.get() has already run.
    fragment.factory = this.component.parentComponent.jsonMapperProvider.get();
    fragment.okHttp = this.component.parentComponent.deviceIdProvider.get();
    fragment.switchProfileUseCase = AppComponent.navigationMenuPinRequest(this.component.parentComponent);
    fragment.manageProfileViewModel = AppComponent.startPageViewModel(this.component.parentComponent);
    AppComponent.startPageViewModel(this.component.parentComponent);
    fragment.offlineProfileRepository = this.component.parentComponent.offlineDaoProvider.get();
    fragment.terminalParametersController = this.component.parentComponent.programRepositoryProvider.get();
  }
}
