/*
 * Turns an incoming SplashFragment into a SplashMembersInjector, returned as
 * SplashFragmentMembersInjector, for the stored activity component. create casts and delegates.
 * createPresenter null-checks and picks the injector constructor from state, which the two
 * constructors set to 0 or 1.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.SplashFragmentMembersInjector;
import marker.SubcomponentMarker;
import dt.ote.poc.presentation.view.login.splash.SplashFragment;

import java.util.Objects;

public final class SplashPresenterFactory implements AndroidInjector.Factory {
  // 0 or 1 depending on the constructor used; both variants build the same injector
  public int state = 0b0;

  public final Object component;

  public SplashPresenterFactory(ActivityInjectorImpl component, ComponentProvider provider) {
    this.state = 0b0;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object input) {
    // Both arms call createPresenter identically, and state 0 arrives through default.
    switch (state) {
      default: return createPresenter(((SplashFragment) input));
      case 1: return createPresenter(((SplashFragment) input));
    }
  }

  public SplashFragmentMembersInjector createPresenter(SplashFragment fragment) {
    switch (state) {
      case 0: {
        Objects.requireNonNull(fragment);
        return new SplashMembersInjector(((ActivityInjectorImpl) component), fragment);
      }
      
      default: {
        Objects.requireNonNull(fragment);
        return new SplashMembersInjector(((ActivityInjectorImpl) component), fragment, null);
      }
    }
  }

  public SplashPresenterFactory(ActivityInjectorImpl component, ComponentProvider provider,
      SubcomponentMarker marker) {
    this.state = 0b1;
    this.component = component;
  }
}
