/*
 * Sets factory on a PinFragment from parentComponent.jsonMapperProvider. inject passes the
 * fragment to injectMembers, which writes the field itself in mode 0 and calls injectMembersAndGet
 * in mode 1. Each path makes one get() call and the same write, so the result is the same in both
 * modes.
 */
package app.injection2;

import app.di2.PinFragmentInjector;
import marker.ArgsMarker;
import dt.ote.poc.presentation.utils.PinFragment;

public final class PinMembersInjector implements PinFragmentInjector {
  /**
   * Kept as Object, but only an ActivityInjectorImpl is ever assigned here, so each cast back
   * holds. The PinFragment constructor argument is not stored.
   */
  public final Object component;

  // Records which constructor was used (0 or 1).
  public int mode;

  public PinMembersInjector(ActivityInjectorImpl component, PinFragment fragment) {
    mode = 0;
    mode = 0;
    this.component = component;
  }

  public PinMembersInjector(ActivityInjectorImpl component, PinFragment fragment, ArgsMarker marker) {
    mode = 1;
    mode = 1;
    this.component = component;
  }

  @Override
  public void inject(PinFragment object) {
    switch (mode) {
    case 0: {
        PinFragment fragment = object;
        injectMembers(fragment);
        break;
    }
    default: {
        PinFragment fragment = object;
        injectMembers(fragment);
        break;
    }
    }
  }

  public void injectMembers(PinFragment pinFragment) {
    int currentMode = mode;
    switch (currentMode) {
    case 0: {
        switch (currentMode) {
        case 0: {
            pinFragment.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            break;
        }
        default: {
            pinFragment.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            break;
        }
        }
        break;
    }
    default: {
        // The fragment returned is the one passed in and is not needed here.
        injectMembersAndGet(pinFragment);
        break;
    }
    }
  }

  /**
   * Returns its argument. With a null fragment, the provider get() still runs before the
   * NullPointerException on the write.
   */
  public final PinFragment injectMembersAndGet(PinFragment pinFragment) {
    switch (mode) {
    case 0: {
        pinFragment.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        return pinFragment;
    }
    default: {
        pinFragment.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        return pinFragment;
    }
    }
  }
}
