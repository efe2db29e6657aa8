/*
 * Sets viewModelFactory and dvbChannelRepository on a SelectChannelsFragment from
 * parentComponent's jsonMapperProvider and epgRepositoryProvider. inject forwards to
 * injectMembers, which writes both fields itself in mode 0 and calls injectMembersAndGet in mode
 * 1. Every path makes the two get() calls in the same order, viewModelFactory first, and writes
 * the same fields, so mode does not change the outcome.
 */
package app.injection2;

import app.di2.SelectChannelsFragmentInjector;
import marker.ArgsMarker;
import dt.ote.poc.presentation.settings.createprofile.SelectChannelsFragment;

public final class SelectChannelsMembersInjector implements SelectChannelsFragmentInjector {
  /**
   * Typed Object, yet the constructors only ever assign an ActivityInjectorImpl, so each cast
   * below holds. The fragment argument of either constructor is not stored.
   */
  public final Object component;

  // Records which constructor was used (0 or 1).
  public int mode;

  public SelectChannelsMembersInjector(ActivityInjectorImpl component, SelectChannelsFragment fragment) {
    mode = 0;
    mode = 0;
    this.component = component;
  }

  public SelectChannelsMembersInjector(ActivityInjectorImpl component, SelectChannelsFragment fragment,
      ArgsMarker marker) {
    mode = 1;
    mode = 1;
    this.component = component;
  }

  @Override
  public void inject(SelectChannelsFragment object) {
    // Both cases hand the fragment to injectMembers unchanged.
    switch (mode) {
    case 0: {
        SelectChannelsFragment fragment = object;
        injectMembers(fragment);
        break;
    }
    default: {
        SelectChannelsFragment fragment = object;
        injectMembers(fragment);
        break;
    }
    }
  }

  public void injectMembers(SelectChannelsFragment selectChannelsFragment) {
    // Read once for the outer switch; in mode 1, injectMembersAndGet reads the field again.
    int currentMode = mode;
    switch (currentMode) {
    case 0: {
        switch (currentMode) {
        case 0: {
            selectChannelsFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            // If epgRepositoryProvider.get() throws, viewModelFactory has already been written, so
            // the fragment is left partly injected.
            selectChannelsFragment.dvbChannelRepository = ((ActivityInjectorImpl) component).parentComponent.epgRepositoryProvider.get();
            break;
        }
        default: {
            selectChannelsFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            selectChannelsFragment.dvbChannelRepository = ((ActivityInjectorImpl) component).parentComponent.epgRepositoryProvider.get();
            break;
        }
        }
        break;
    }
    default: {
        // The return value is the same fragment and is dropped.
        injectMembersAndGet(selectChannelsFragment);
        break;
    }
    }
  }

  /**
   * Returns the fragment after both writes. A null input throws NullPointerException on the first
   * write, after jsonMapperProvider.get() has run.
   */
  public final SelectChannelsFragment injectMembersAndGet(SelectChannelsFragment selectChannelsFragment) {
    switch (mode) {
    case 0: {
        selectChannelsFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        selectChannelsFragment.dvbChannelRepository = ((ActivityInjectorImpl) component).parentComponent.epgRepositoryProvider.get();
        return selectChannelsFragment;
    }
    default: {
        selectChannelsFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        selectChannelsFragment.dvbChannelRepository = ((ActivityInjectorImpl) component).parentComponent.epgRepositoryProvider.get();
        return selectChannelsFragment;
    }
    }
  }
}
