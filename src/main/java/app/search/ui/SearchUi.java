package app.search.ui;

/** The search results UI; an item's ItemListener has its poster loaded once the item view is bound (DispatchRunnable kind 21). */
public class SearchUi {

    /** Listens to one result item's view. */
    public static class ItemListener {
        public final SearchUi this$0;

        public ItemListener(SearchUi outer) {
            this.this$0 = outer;
        }
    }
}
