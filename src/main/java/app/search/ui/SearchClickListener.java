/*
 * Handles a click by calling updateSearchState on the fragment with false.
 */
package app.search.ui;

import android.view.View;

import dt.ote.poc.presentation.view.landing.search.SearchFragment;

public final class SearchClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public SearchClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SearchFragment.updateSearchState(this.fragment, false);
    }
}
