/*
 * Sets viewModelFactory on a ManageSingleProfileFragment from parentComponent.jsonMapperProvider.
 * inject calls injectMembers, which assigns directly in mode 0 and calls injectMembersAndGet in
 * mode 1. Both paths end in one provider get() and the same field write. The constructor used sets
 * the mode: two arguments for 0, three for 1.
 */
package app.injection2;

import app.di2.ManageSingleProfileFragmentInjector;
import marker.ArgsMarker;
import dt.ote.poc.presentation.settings.manageprofiles.ManageSingleProfileFragment;

public final class ManageSingleProfileMembersInjector implements ManageSingleProfileFragmentInjector {
  /**
   * Typed Object, yet only ever assigned the ActivityInjectorImpl constructor argument, so each
   * cast back succeeds. The fragment argument is not retained.
   */
  public final Object component;

  // Records which constructor was used (0 or 1).
  public int mode;

  public ManageSingleProfileMembersInjector(ActivityInjectorImpl component, ManageSingleProfileFragment fragment) {
    mode = 0;
    mode = 0;
    this.component = component;
  }

  public ManageSingleProfileMembersInjector(ActivityInjectorImpl component,
      ManageSingleProfileFragment fragment, ArgsMarker marker) {
    mode = 1;
    mode = 1;
    this.component = component;
  }

  @Override
  public void inject(ManageSingleProfileFragment object) {
    switch (mode) {
    case 0: {
        ManageSingleProfileFragment fragment = object;
        injectMembers(fragment);
        break;
    }
    default: {
        ManageSingleProfileFragment fragment = object;
        injectMembers(fragment);
        break;
    }
    }
  }

  public void injectMembers(ManageSingleProfileFragment manageSingleProfileFragment) {
    int currentMode = mode;
    // The outer switch uses the value read just above. Mode 1 falls to the default branch, so the
    // write happens in injectMembersAndGet.
    switch (currentMode) {
    case 0: {
        switch (currentMode) {
        case 0: {
            manageSingleProfileFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            break;
        }
        default: {
            manageSingleProfileFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            break;
        }
        }
        break;
    }
    default: {
        injectMembersAndGet(manageSingleProfileFragment);
        break;
    }
    }
  }

  /**
   * Returns the same fragment it received. Java evaluates the provider call before the null check
   * on the target, so a null fragment throws NullPointerException only after get() has run.
   */
  public final ManageSingleProfileFragment injectMembersAndGet(ManageSingleProfileFragment manageSingleProfileFragment) {
    switch (mode) {
    case 0: {
        manageSingleProfileFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        return manageSingleProfileFragment;
    }
    default: {
        manageSingleProfileFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        return manageSingleProfileFragment;
    }
    }
  }
}
