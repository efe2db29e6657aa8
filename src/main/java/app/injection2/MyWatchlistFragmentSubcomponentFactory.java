/*
 * Casts the object given to create to MyWatchlistFragment and wraps it in a new
 * MyWatchlistMembersInjector bound to the stored ActivityInjectorImpl. Each call builds a fresh
 * injector.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.watchlist.mywatchlist.MyWatchlistFragment;

import java.util.Objects;

public final class MyWatchlistFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public MyWatchlistFragmentSubcomponentFactory(ActivityInjectorImpl component,
      SubcomponentMarker providerModule) {

      this.component = component;
  }


  @Override
  public AndroidInjector create(Object $$object) {
    MyWatchlistFragment fragment = (MyWatchlistFragment) $$object;
    // The cast accepts null, so this check is the point where a null argument is rejected.
    Objects.requireNonNull(fragment);
    return new MyWatchlistMembersInjector(component, fragment);
  }
}
