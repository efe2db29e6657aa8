package app.search.ui;

/** The search results UI; an item's ItemListener has its poster loaded once the item view is bound (DispatchRunnable kind 21). */
public class SearchUi {

    /** Listens to one result item's view. */
    public static class ItemListener {
        public final SearchUi searchUi;

        public ItemListener(SearchUi outer) {
            this.searchUi = outer;
        }
    }
}
