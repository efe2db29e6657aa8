/*
 * Turns an incoming CheckYourNetworkFragment into a CheckYourNetworkMembersInjector for the shared
 * activity component. create casts the input and delegates to createPresenter. createPresenter
 * null-checks it and chooses the injector's constructor by this factory's state. The provider
 * argument is never stored.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.CheckYourNetworkFragmentInjector;
import marker.SubcomponentMarker;
import dt.ote.poc.presentation.view.login.checkyournetwork.CheckYourNetworkFragment;

import java.util.Objects;

public final class CheckYourNetworkPresenterFactory implements AndroidInjector.Factory {
  // 0 or 1 depending on the constructor used; both variants build the same injector
  public int state = 0b0;

  public final Object component;

  public CheckYourNetworkPresenterFactory(ActivityInjectorImpl component,
      ComponentProvider provider) {
    this.state = 0b0;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object input) {
    // Both arms make the same call, and state 0 reaches it through default.
    switch (state) {
      default: return createPresenter(((CheckYourNetworkFragment) input));
      case 1: return createPresenter(((CheckYourNetworkFragment) input));
    }
  }

  public CheckYourNetworkFragmentInjector createPresenter(CheckYourNetworkFragment fragment) {
    switch (state) {
      case 0: {
        Objects.requireNonNull(fragment);
        return new CheckYourNetworkMembersInjector(((ActivityInjectorImpl) component), fragment);
      }
      
      default: {
        Objects.requireNonNull(fragment);
        // The null marker still selects the three-argument constructor, so the injector gets state
        // 1, matching this factory's state; its inject assigns no fields either way.
        return new CheckYourNetworkMembersInjector(((ActivityInjectorImpl) component), fragment, null);
      }
    }
  }

  public CheckYourNetworkPresenterFactory(ActivityInjectorImpl component,
      ComponentProvider provider, SubcomponentMarker marker) {
    this.state = 1;
    this.component = component;
  }
}
