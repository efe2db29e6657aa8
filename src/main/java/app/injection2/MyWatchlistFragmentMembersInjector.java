/*
 * Sets the factory field of a MyWatchlistFragment from jsonMapperProvider on the stored
 * component's parent. inject calls injectMembers, which calls injectFields. Only injectFields
 * assigns anything.
 */
package app.injection2;

import marker.ArgsMarker;
import app.di2.MyWatchlistFragmentInjector;
import dt.ote.poc.presentation.view.landing.watchlist.mywatchlist.MyWatchlistFragment;

public final class MyWatchlistFragmentMembersInjector implements MyWatchlistFragmentInjector {
  // 0 when built by the two-argument constructor, 1 when built with an ArgsMarker
  public int mode;
  public final Object component;

  public MyWatchlistFragmentMembersInjector(ActivityInjectorImpl component,
      MyWatchlistFragment fragment) {
    this.mode = 0;
    this.component = component;
  }

  @Override
  public void inject(MyWatchlistFragment fragment) {
    injectMembers(fragment);
  }

  public void injectMembers(MyWatchlistFragment fragment) {
    injectFields(fragment);
  }

  /**
   * Returns the argument itself after the assignment. The component is cast on each call because
   * the field is typed Object.
   */
  public final MyWatchlistFragment injectFields(MyWatchlistFragment fragment) {
    fragment.factory =
        ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
    return fragment;
  }

  public MyWatchlistFragmentMembersInjector(ActivityInjectorImpl component,
      MyWatchlistFragment fragment, ArgsMarker marker) {
    this.mode = 1;
    this.component = component;
  }
}
