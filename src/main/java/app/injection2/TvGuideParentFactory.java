/*
 * Casts its argument to TvGuideParentFragment and returns a TvGuideParentMembersInjector built
 * with the two-argument constructor, which gives the injector mode 0.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.tvguide.fragments.TvGuideParentFragment;

import java.util.Objects;

public final class TvGuideParentFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public TvGuideParentFactory(ActivityInjectorImpl component, SubcomponentMarker module) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {
    // Other types throw ClassCastException here, while null passes the cast and is rejected by
    // requireNonNull.
    TvGuideParentFragment fragment = (TvGuideParentFragment) object;
    Objects.requireNonNull(fragment);
    return new TvGuideParentMembersInjector(this.component, fragment);
  }
}
