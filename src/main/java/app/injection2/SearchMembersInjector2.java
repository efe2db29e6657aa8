/*
 * Writes one value from parentComponent.jsonMapperProvider onto a SearchFragment each time inject
 * is called, using the stored activity component.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.SearchFragmentInjector;
import dt.ote.poc.presentation.view.landing.search.SearchFragment;

/**
 * AndroidInjector for SearchFragment that sets only factory.
 */
public final class SearchMembersInjector2 implements SearchFragmentInjector {
  public final ActivityInjectorImpl component;

  public SearchMembersInjector2(ActivityInjectorImpl component, SearchFragment fragment) {
    this.component = component;
  }

  @Override
  public void inject(SearchFragment object) {
    // A null argument throws NullPointerException here, after the provider get() has already run.
    object.factory = this.component.parentComponent.jsonMapperProvider.get();
  }
}
