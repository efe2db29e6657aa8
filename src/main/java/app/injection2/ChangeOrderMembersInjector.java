/*
 * Sets viewModelFactory on a ChangeOrderFragment from the activity component's
 * parentComponent.jsonMapperProvider. inject goes to injectMembers, which assigns the field itself
 * in mode 0 and delegates to injectMembersAndGet in mode 1. Every path makes one get() call and
 * the same assignment, so mode does not change the result.
 */
package app.injection2;

import app.di2.ChangeOrderFragmentInjector;
import marker.ArgsMarker;
import dt.ote.poc.presentation.settings.createprofile.ChangeOrderFragment;

public final class ChangeOrderMembersInjector implements ChangeOrderFragmentInjector {
  /**
   * Stored as Object, yet the constructors only ever assign an ActivityInjectorImpl, so each cast
   * below holds. The fragment passed to either constructor is not kept.
   */
  public final Object component;

  // Records which constructor was used (0 or 1).
  public int mode;

  public ChangeOrderMembersInjector(ActivityInjectorImpl component, ChangeOrderFragment fragment) {
    mode = 0;
    mode = 0;
    this.component = component;
  }

  public ChangeOrderMembersInjector(ActivityInjectorImpl component, ChangeOrderFragment fragment,
      ArgsMarker marker) {
    mode = 1;
    mode = 1;
    this.component = component;
  }

  @Override
  public void inject(ChangeOrderFragment object) {
    switch (mode) {
    case 0: {
        ChangeOrderFragment fragment = object;
        injectMembers(fragment);
        break;
    }
    default: {
        ChangeOrderFragment fragment = object;
        injectMembers(fragment);
        break;
    }
    }
  }

  public void injectMembers(ChangeOrderFragment changeOrderFragment) {
    int currentMode = mode;
    switch (currentMode) {
    case 0: {
        switch (currentMode) {
        case 0: {
            changeOrderFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            break;
        }
        default: {
            changeOrderFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            break;
        }
        }
        break;
    }
    default: {
        // In the mode 1 path, the returned fragment is the same object that was passed in, and it
        // is discarded here.
        injectMembersAndGet(changeOrderFragment);
        break;
    }
    }
  }

  /**
   * Returns its argument after the assignment, so callers can chain. For a null argument, Java
   * evaluates the provider get() first and then throws NullPointerException on the field write.
   */
  public final ChangeOrderFragment injectMembersAndGet(ChangeOrderFragment changeOrderFragment) {
    switch (mode) {
    case 0: {
        changeOrderFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        return changeOrderFragment;
    }
    default: {
        changeOrderFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        return changeOrderFragment;
    }
    }
  }
}
