/*
 * Assigns a WatchListFragment's viewModelFactory from the jsonMapperProvider of the activity
 * component's parentComponent. Each inject call queries the provider again.
 */
package app.injection2;

import app.di2.WatchListFragmentInjector;
import dt.ote.poc.presentation.view.landing.watchlist.WatchListFragment;

public final class WatchListMembersInjector implements WatchListFragmentInjector {
  public final ActivityInjectorImpl component;

  public WatchListMembersInjector(ActivityInjectorImpl component, WatchListFragment fragment) {
    this.component = component;
  }

  @Override
  public void inject(WatchListFragment instance) {
    WatchListFragment target = instance;
    target.viewModelFactory = component.parentComponent.jsonMapperProvider.get();
  }
}
