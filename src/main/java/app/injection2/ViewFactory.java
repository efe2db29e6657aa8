/*
 * Creates a SharedFragmentMembersInjector for a TV guide list fragment, bound to the activity
 * component supplied at construction.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.tvguide.TvGuideListFragment;

import java.util.Objects;

public final class ViewFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public ViewFactory(ActivityInjectorImpl component, ComponentProvider componentProvider) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object holder) {
    // A holder of another type fails this cast. A null holder passes it and is rejected by
    // requireNonNull.
    TvGuideListFragment tvGuideListFragment = (TvGuideListFragment) holder;
    Objects.requireNonNull(tvGuideListFragment);
    return new SharedFragmentMembersInjector(this.component, tvGuideListFragment);
  }
}
