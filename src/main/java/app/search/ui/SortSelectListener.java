/*
 * Runs when the user picks a sort option. It stores the chosen item on the fragment as
 * contentFilter, then re-runs the search with the current query text so the results follow the new
 * order at once. It does no search while the query is blank. It returns Unit to meet Kotlin's
 * Function1 contract.
 */
package app.search.ui;

import android.widget.EditText;

import kotlin.Unit;
import dt.ote.poc.data.general.FilterItem;
import dt.ote.poc.presentation.view.landing.search.SearchFragment;

import kotlin.jvm.functions.Function1;
import gr.dorvovik.cosmotetv.android.R;

import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import ui.insets.PreconditionsKt;

public final class SortSelectListener extends Lambda implements Function1 {
    public final SearchFragment searchFragment;

    public SortSelectListener(SearchFragment searchFragment) {
        super(1);
        this.searchFragment = searchFragment;
    }

    @Override
    public Object invoke(Object obj) {
        FilterItem filterItem = (FilterItem) obj;
        PreconditionsKt.checkParameterNotNull(filterItem, "");
        // The choice is stored before searching, so search reads the new value.
        this.searchFragment.contentFilter = filterItem;
        EditText editText = (EditText) this.searchFragment._$_findCachedViewById(R.id.et_search);
        PreconditionsKt.checkNotNullMessage(editText, "et_search");
        String query = editText.getText().toString();
        // A blank query only records the choice, and the search waits for the user to type.
        if (!StringsKt.isBlank(query) && query.length() > 0) {
            SearchFragment.search(this.searchFragment, query);
        }
        return Unit.INSTANCE;
    }
}
