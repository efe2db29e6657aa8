/*
 * Wraps a HelpItemDialogFragment in a NoOpFieldInjector bound to this activity component. That
 * injector writes no fields, so the returned object only type-checks the fragment when inject
 * runs.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import account.ui.HelpItemDialogFragment;

import java.util.Objects;

public final class NoOpInjectorProvider implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public NoOpInjectorProvider(ActivityInjectorImpl component, SubcomponentMarker host) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Wrong types throw ClassCastException; a null instance passes the cast and then fails
    // requireNonNull.
    HelpItemDialogFragment fragment = (HelpItemDialogFragment) instance;
    Objects.requireNonNull(fragment);
    return new NoOpFieldInjector(component, fragment);
  }
}
