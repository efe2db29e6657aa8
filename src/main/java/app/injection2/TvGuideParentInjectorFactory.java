/*
 * Creates TvGuideParentMembersInjector objects for TvGuideParentFragment instances. create casts
 * its Object argument and passes it to createInjector, which rejects null. createInjector then
 * uses the injector's two-argument constructor in mode 0 or its three-argument constructor with a
 * null marker in mode 1, so the injector ends up in this factory's mode.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.di2.TvGuideParentFragmentInjector;
import marker.ArgsMarker;
import dt.ote.poc.presentation.view.tvguide.fragments.TvGuideParentFragment;

import java.util.Objects;

public final class TvGuideParentInjectorFactory implements AndroidInjector.Factory {
  /**
   * Typed Object, yet both constructors store an ActivityInjectorImpl, so the cast in
   * createInjector does not fail.
   */
  public final Object component;

  // Records which constructor was used (0 or 1).
  public int mode;

  public TvGuideParentInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker module) {
    mode = 0;
    mode = 0;
    this.component = component;
  }

  public TvGuideParentInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker module,
      ArgsMarker marker) {
    mode = 1;
    mode = 1;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object marker) {
    // Both cases cast the same way: any other type throws ClassCastException, while null is left
    // for requireNonNull.
    switch (mode) {
    case 0: {
        TvGuideParentFragment fragment = (TvGuideParentFragment) marker;
        return this.createInjector(fragment);
    }
    default: {
        TvGuideParentFragment fragment = (TvGuideParentFragment) marker;
        return this.createInjector(fragment);
    }
    }
  }

  public TvGuideParentFragmentInjector createInjector(TvGuideParentFragment marker) {
    switch (mode) {
    case 0: {
        Objects.requireNonNull(marker);
        return new TvGuideParentMembersInjector((ActivityInjectorImpl) this.component, marker);
    }
    default: {
        Objects.requireNonNull(marker);
        return new TvGuideParentMembersInjector((ActivityInjectorImpl) this.component, marker, null);
    }
    }
  }
}
