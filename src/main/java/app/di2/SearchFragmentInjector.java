package app.di2;

import app.provider.Injector;
import dt.ote.poc.presentation.view.landing.search.SearchFragment;

/**
 * Injector binding for SearchFragment; it declares no members of its own.
 */
public interface SearchFragmentInjector extends Injector<SearchFragment> {
}
