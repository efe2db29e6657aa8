/*
 * Sets a search fragment's factory field from the parent component's jsonMapperProvider. Mode 0
 * assigns it inline in inject. Other modes call injectSearchFragment, which makes the same
 * assignment and returns the fragment.
 */
package app.injection2;

import app.di2.SearchFragmentInjector;
import dt.ote.poc.presentation.view.landing.search.SearchFragment;
import marker.ArgsMarker;

public final class SearchMembersInjector implements SearchFragmentInjector {
  // 0 when built by the two-argument constructor, 1 when built by the marker constructor
  public int mode;
  /**
   * Held as Object but always assigned from an ActivityInjectorImpl parameter, so each cast below
   * succeeds.
   */
  public final Object component;

  public SearchMembersInjector(ActivityInjectorImpl component, SearchFragment searchFragment) {
    this.mode = 0;
    this.component = component;
  }


  /**
   * A null fragment throws NullPointerException at the field write in either branch.
   */
  public void inject(SearchFragment searchFragment) {
    switch (mode) {
      case 0:
        searchFragment.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        return;
      default:
        injectSearchFragment(searchFragment);
        return;
    }
  }

  public final SearchFragment injectSearchFragment(SearchFragment searchFragment) {
    searchFragment.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
    return searchFragment;
  }

  /**
   * Same inputs as the first constructor; the marker is not kept, and the factory passes null.
   */
  public SearchMembersInjector(ActivityInjectorImpl component, SearchFragment searchFragment,
      ArgsMarker argsMarker) {
    this.mode = 1;
    this.component = component;
  }
}
