package dt.ote.poc.data.general;

import ac.b_2;

public enum RowType {


    @b_2("BOOKMARKS")
    BOOKMARKS,
    @b_2("WATCHLIST")
    WATCHLIST,
    @b_2("REGULAR")
    REGULAR,
    @b_2("CHANNELS")
    CHANNELS,
    @b_2("TERRESTRIAL_CHANNELS")
    TERRESTRIAL_CHANNELS,
    @b_2("RECOMMENDATIONS")
    RECOMMENDATIONS

}
