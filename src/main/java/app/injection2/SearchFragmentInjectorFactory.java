/*
 * Creates search fragment injectors in one of two modes fixed at construction. create casts the
 * holder to SearchFragment and delegates to createInjector. createInjector calls the
 * SearchMembersInjector constructor that matches this factory's mode, so the injector carries the
 * same mode.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.SearchFragmentInjector;
import dt.ote.poc.presentation.view.landing.search.SearchFragment;
import marker.ArgsMarker;

import java.util.Objects;

public final class SearchFragmentInjectorFactory implements AndroidInjector.Factory {
  // 0 when built by the two-argument constructor, 1 when built by the marker constructor
  public int mode;
  /**
   * Declared as Object but assigned only from an ActivityInjectorImpl parameter, so the casts in
   * createInjector cannot fail.
   */
  public final Object component;

  public SearchFragmentInjectorFactory(ActivityInjectorImpl component,
      ComponentProvider componentProvider) {
    this.mode = 0;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object holder) {
    return createInjector((SearchFragment) holder);
  }

  /**
   * requireNonNull rejects a null fragment before any injector is built.
   */
  public SearchFragmentInjector createInjector(SearchFragment searchFragment) {
    switch (mode) {
      case 0:
        return new SearchMembersInjector((ActivityInjectorImpl) this.component,
            Objects.requireNonNull(searchFragment));
      default:
        // A null marker still picks the three-argument overload, which sets the injector's mode to
        // 1.
        return new SearchMembersInjector((ActivityInjectorImpl) this.component,
            Objects.requireNonNull(searchFragment), null);
    }
  }

  /**
   * The marker argument is neither read nor stored; only its presence selects this constructor.
   */
  public SearchFragmentInjectorFactory(ActivityInjectorImpl component,
      ComponentProvider componentProvider, ArgsMarker argsMarker) {
    this.mode = 1;
    this.component = component;
  }
}
