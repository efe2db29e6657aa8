/*
 * Creates TV guide list fragment injectors in one of two modes fixed at construction. create casts
 * the holder and delegates to createInjector. createInjector picks the ViewMembersInjector
 * constructor that matches this factory's mode, so a marker-built factory yields marker-built
 * injectors.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.TvGuideListFragmentInjector;
import marker.ArgsMarker;
import app.tvguide.TvGuideListFragment;

import java.util.Objects;

public final class ViewInjectorFactory implements AndroidInjector.Factory {
  // 0 when built by the two-argument constructor, 1 when built by the marker constructor
  public int mode;
  /**
   * Declared as Object but assigned only from an ActivityInjectorImpl parameter, so the casts in
   * createInjector always succeed.
   */
  public final Object component;

  public ViewInjectorFactory(ActivityInjectorImpl component, ComponentProvider componentProvider) {
    this.mode = 0;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object holder) {
    return createInjector((TvGuideListFragment) holder);
  }

  public TvGuideListFragmentInjector createInjector(TvGuideListFragment tvGuideListFragment) {
    switch (mode) {
      case 0:
        return new ViewMembersInjector((ActivityInjectorImpl) this.component,
            Objects.requireNonNull(tvGuideListFragment));
      default:
        // The null marker only serves to select the three-argument constructor, which sets mode 1.
        return new ViewMembersInjector((ActivityInjectorImpl) this.component,
            Objects.requireNonNull(tvGuideListFragment), null);
    }
  }

  /**
   * The marker argument is not read or stored.
   */
  public ViewInjectorFactory(ActivityInjectorImpl component, ComponentProvider componentProvider,
      ArgsMarker argsMarker) {
    this.mode = 1;
    this.component = component;
  }
}
