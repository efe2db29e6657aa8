package app.watchlist;

/** The watchlist UI: whether its items show posters instead of thumbnails (DispatchRunnable kind 22 reads it). */
public class WatchlistUi {
    public boolean showPosters;

    public WatchlistUi(boolean showPosters) {
        this.showPosters = showPosters;
    }

    /** Listens to one watchlist item's view; watchlistUi is the watchlist UI it belongs to. */
    public static class WatchlistListener {
        public final WatchlistUi watchlistUi;

        public WatchlistListener(WatchlistUi outer) {
            this.watchlistUi = outer;
        }
    }
}
