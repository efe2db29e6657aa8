package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.search.SearchFragment;

/**
 * AndroidInjector binding for SearchFragment; it declares no members of its own.
 */
public interface SearchFragmentInjector extends AndroidInjector<SearchFragment> {
}
