/*
 * Creates a ManageProfilesMembersInjector2 for a manage profiles fragment and passes along the
 * activity component held since construction.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.manageprofiles.ManageProfilesFragment;

import java.util.Objects;

public final class ManageProfilesFragmentFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public ManageProfilesFragmentFactory(ActivityInjectorImpl component,
      ComponentProvider componentProvider) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object holder) {
    // A holder of the wrong type fails this cast with ClassCastException. A null holder passes the
    // cast and is rejected by requireNonNull.
    ManageProfilesFragment manageProfilesFragment = (ManageProfilesFragment) holder;
    Objects.requireNonNull(manageProfilesFragment);
    return new ManageProfilesMembersInjector2(this.component, manageProfilesFragment);
  }
}
