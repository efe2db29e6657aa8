/*
 * Creates a SearchMembersInjector2 for a search fragment and passes along the activity component
 * stored at construction.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.search.SearchFragment;

import java.util.Objects;

public final class SearchFragmentFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public SearchFragmentFactory(ActivityInjectorImpl component, ComponentProvider componentProvider) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object holder) {
    // A holder of the wrong type fails this cast with ClassCastException. A null holder passes the
    // cast and is rejected by requireNonNull.
    SearchFragment searchFragment = (SearchFragment) holder;
    Objects.requireNonNull(searchFragment);
    return new SearchMembersInjector2(this.component, searchFragment);
  }
}
