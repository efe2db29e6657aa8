package app.injection2;

import dt.ote.poc.presentation.settings.manageprofiles.ManageProfilesFragment;

import java.util.Objects;

/**
 * Builds a ManageProfilesMembersInjector2, not the mode-switching injector. componentProvider is
 * not kept.
 */
public final class ManageProfilesFragmentFactory implements te.a_2 {
  public final ActivityInjectorImpl component;

  public ManageProfilesFragmentFactory(ActivityInjectorImpl component,
      ComponentProvider componentProvider) {
    this.component = component;
  }

  @Override
  public te.b_2 a(Object holder) {
    ManageProfilesFragment manageProfilesFragment = (ManageProfilesFragment) holder;
    // A null fragment fails here with NullPointerException.
    Objects.requireNonNull(manageProfilesFragment);
    return new ManageProfilesMembersInjector2(this.component, manageProfilesFragment);
  }
}
