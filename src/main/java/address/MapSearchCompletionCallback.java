package address;

import gr.dorvovik.id.sdk.ui.flow.address.addupdate.GetLocationFragment;
import gr.dorvovik.id.sdk.ui.flow.address.addupdate.SearchEvent;

/**
 * The map screen's answer to its search field: typed text asks Places for predictions, starting
 * to edit opens the search, the search key or cancel closes it.
 */
public final class MapSearchCompletionCallback implements SearchCompletionListener {
    public final transient GetLocationFragment outer;

    public MapSearchCompletionCallback(GetLocationFragment outer) {
        this.outer = outer;
    }

    public void onStateChange(SearchEvent state, String text) {
        switch (state) {
            case search:
                outer.findPredictions(text == null ? "" : text);
                break;
            case didBeginEditing:
                outer.focusSearchView();
                break;
            default:
                outer.clearSearchFocus();
                break;
        }
    }
}
