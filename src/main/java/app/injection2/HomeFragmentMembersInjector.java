/*
 * Sets two fields of a HomeFragment from the stored component's parent.
 * associationsStateController is read from analyticsProvider and viewModelFactory from
 * jsonMapperProvider. Calls pass inject, then injectMembers, then injectFields, and only the last
 * assigns anything.
 */
package app.injection2;

import marker.ArgsMarker;
import app.di2.HomeFragmentInjector;
import dt.ote.poc.presentation.view.landing.home.HomeFragment;

public final class HomeFragmentMembersInjector implements HomeFragmentInjector {
  // 0 when built by the two-argument constructor, 1 when built with an ArgsMarker
  public int mode;
  public final Object component;

  public HomeFragmentMembersInjector(ActivityInjectorImpl component,
      HomeFragment fragment) {
    this.mode = 0;
    this.component = component;
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectMembers(homeFragment);
  }

  public void injectMembers(HomeFragment homeFragment) {
    injectFields(homeFragment);
  }

  /**
   * Both providers are read fresh on each call, and the same fragment is returned. The component
   * is cast every time because the field is declared as Object.
   */
  public final HomeFragment injectFields(HomeFragment homeFragment) {
    homeFragment.associationsStateController = ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
    homeFragment.viewModelFactory =
        ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
    return homeFragment;
  }

  public HomeFragmentMembersInjector(ActivityInjectorImpl component,
      HomeFragment fragment, ArgsMarker marker) {
    this.mode = 1;
    this.component = component;
  }
}
