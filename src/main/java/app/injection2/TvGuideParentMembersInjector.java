/*
 * Sets userRepo and then viewModelFactory on a TvGuideParentFragment, from parentComponent's
 * userRepositoryProvider and jsonMapperProvider. inject forwards to injectMembers, which writes
 * both fields itself in mode 0 and delegates to injectMembersAndGet in mode 1. Each path makes the
 * same two get() calls and writes, so the fragment ends in the same state either way.
 */
package app.injection2;

import app.di2.TvGuideParentFragmentInjector;
import marker.ArgsMarker;
import dt.ote.poc.presentation.view.tvguide.fragments.TvGuideParentFragment;

public final class TvGuideParentMembersInjector implements TvGuideParentFragmentInjector {
  /**
   * Held as Object, but the constructors assign only ActivityInjectorImpl values, so the casts
   * back succeed. The fragment constructor argument is not kept.
   */
  public final Object component;

  // Records which constructor was used (0 or 1).
  public int mode;

  public TvGuideParentMembersInjector(ActivityInjectorImpl component, TvGuideParentFragment fragment) {
    mode = 0;
    mode = 0;
    this.component = component;
  }

  public TvGuideParentMembersInjector(ActivityInjectorImpl component, TvGuideParentFragment fragment,
      ArgsMarker marker) {
    mode = 1;
    mode = 1;
    this.component = component;
  }

  @Override
  public void inject(TvGuideParentFragment object) {
    switch (mode) {
    case 0: {
        TvGuideParentFragment fragment = object;
        injectMembers(fragment);
        break;
    }
    default: {
        TvGuideParentFragment fragment = object;
        injectMembers(fragment);
        break;
    }
    }
  }

  public void injectMembers(TvGuideParentFragment tvGuideParentFragment) {
    // Read once for the outer switch; the mode 1 branch reads the field again inside
    // injectMembersAndGet.
    int currentMode = mode;
    switch (currentMode) {
    case 0: {
        switch (currentMode) {
        case 0: {
            tvGuideParentFragment.userRepo = ((ActivityInjectorImpl) component).parentComponent.userRepositoryProvider.get();
            // If jsonMapperProvider.get() throws, userRepo has already been set and the fragment
            // is left half injected.
            tvGuideParentFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            break;
        }
        default: {
            tvGuideParentFragment.userRepo = ((ActivityInjectorImpl) component).parentComponent.userRepositoryProvider.get();
            tvGuideParentFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            break;
        }
        }
        break;
    }
    default: {
        // The returned fragment is the same object and is not used here.
        injectMembersAndGet(tvGuideParentFragment);
        break;
    }
    }
  }

  /**
   * Returns its argument after both writes. A null fragment throws NullPointerException on the
   * first write, after userRepositoryProvider.get() has run.
   */
  public final TvGuideParentFragment injectMembersAndGet(TvGuideParentFragment tvGuideParentFragment) {
    switch (mode) {
    case 0: {
        tvGuideParentFragment.userRepo = ((ActivityInjectorImpl) component).parentComponent.userRepositoryProvider.get();
        tvGuideParentFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        return tvGuideParentFragment;
    }
    default: {
        tvGuideParentFragment.userRepo = ((ActivityInjectorImpl) component).parentComponent.userRepositoryProvider.get();
        tvGuideParentFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        return tvGuideParentFragment;
    }
    }
  }
}
