/*
 * Syncs the search view with its current text. It reports a search state change to the completion
 * callback if one is set, then shows the close button only for non-empty text and refreshes the
 * text color.
 */
package address;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.flow.address.addupdate.SearchEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchTextChangedHandler extends Lambda<Unit> implements Function1<Context, Unit> {

    public final SearchClearHandler clearHandler;

    public SearchTextChangedHandler(SearchClearHandler searchClearHandler) {
        super(1);
        this.clearHandler = searchClearHandler;
    }

    @Override
    public Unit invoke(Context it) {
        SearchCompletionListener onCallback = this.clearHandler.searchListener.view.getCompletionBlock();
        // A non-null completion block must be a MapSearchCompletionCallback, or this cast throws
        // ClassCastException.
        if (onCallback != null) {
            ((MapSearchCompletionCallback) onCallback).onStateChange(SearchEvent.search, this.clearHandler.searchListener.view.getSearchText());
        }
        // The text is read again after the callback, so visibility reflects any change the
        // callback made.
        CharSequence searchText = this.clearHandler.searchListener.view.getSearchText();
        boolean z = true;
        // Empty text hides the button with INVISIBLE, which, unlike GONE, keeps its layout
        // space.
        if (searchText.length() <= 0) {
            z = false;
        }
        // The close button is only shown while there is text to clear
        int visibility = z ? View.VISIBLE : View.INVISIBLE;
        ImageView imageView = (ImageView) this.clearHandler.searchListener.view.findCachedView(R.id.closeButton);
        imageView.setVisibility(visibility);
        this.clearHandler.searchListener.view.updateTextColor();
        return Unit.INSTANCE;
    }
}
