package dt.ote.poc.data.general;

import ac.b_2;

/**
 * Each b_2 string matches its constant name exactly.
 */
public enum ExploreStyle {

    @b_2("WATERFALL")
    WATERFALL,
    @b_2("BOOKMARKS")
    BOOKMARKS,
    @b_2("MY_WATCHLIST")
    MY_WATCHLIST,
    @b_2("TV")
    TV
}
