/*
 * Creates the injector for a VodDetailsFragment by pairing the activity-level component with a
 * VodDetailsInjector, which later fills the fragment.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment;

import java.util.Objects;

public final class VodDetailsFactory implements AndroidInjector.Factory {

  public final ActivityInjectorImpl component;

  public VodDetailsFactory(ActivityInjectorImpl component, ComponentProvider parentComponent) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object source) {
    // A source of another type throws ClassCastException. A null source passes the cast and is
    // rejected by requireNonNull.
    VodDetailsFragment instance = (VodDetailsFragment) source;
    Objects.requireNonNull(instance);
    return new VodDetailsInjector(component, instance);
  }
}
