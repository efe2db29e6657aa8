/*
 * Assigns a SwitchFragment's factory field from the jsonMapperProvider of an
 * ActivityInjectorImpl's parentComponent. The constructor used fixes variant. inject assigns
 * directly for variant 0 and calls injectAndReturn for variant 1, and both paths set the same
 * single field.
 */
package app.injection2;

import app.di2.SwitchFragmentInjector;
import dt.ote.poc.presentation.settings.mytvsettings.SwitchFragment;
import marker.ArgsMarker;

public final class SwitchMembersInjector implements SwitchFragmentInjector {
  // 0 or 1, set by the constructor that was used
  public int variant;
  /**
   * Typed as Object but only set from an ActivityInjectorImpl, so the casts hold.
   */
  public final Object component;

  public SwitchMembersInjector(ActivityInjectorImpl component, SwitchFragment fragment) {
    this.variant = 0;
    this.component = component;
  }


  public void inject(SwitchFragment target) {
    int current = variant;
    switch (current) {
      case 0:
        // Matches the value already known to be 0, so only the inner case 0 runs.
        switch (current) {
          case 0:
            target.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            break;
          default:
            target.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            break;
        }
        return;
      default: {
        // injectAndReturn hands back target itself, so its result can be discarded.
        injectAndReturn(target);
        return;
      }
    }
  }

  /**
   * Sets factory in place and returns the argument, for use inside an expression.
   */
  public final SwitchFragment injectAndReturn(SwitchFragment target) {
    switch (variant) {
      case 0:
        target.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        return target;
      default:
        target.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        return target;
    }
  }

  public SwitchMembersInjector(ActivityInjectorImpl component, SwitchFragment fragment,
      ArgsMarker marker) {
    this.variant = 1;
    this.component = component;
  }
}
