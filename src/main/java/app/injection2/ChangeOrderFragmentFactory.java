/*
 * Turns an object handed to this factory into a ChangeOrderMembersInjector, sharing the activity
 * component held here. It uses the two-argument constructor, which puts that injector in mode 0.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.createprofile.ChangeOrderFragment;

import java.util.Objects;

public final class ChangeOrderFragmentFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public ChangeOrderFragmentFactory(ActivityInjectorImpl component, SubcomponentMarker module) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {
    // A non-ChangeOrderFragment argument fails here with ClassCastException, while null passes the
    // cast and is stopped by requireNonNull.
    ChangeOrderFragment fragment = (ChangeOrderFragment) object;
    Objects.requireNonNull(fragment);
    return new ChangeOrderMembersInjector(this.component, fragment);
  }
}
