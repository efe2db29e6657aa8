package dt.ote.poc.data.general;

import com.google.gson.annotations.SerializedName;
/**
 * Each SerializedName string matches its constant name exactly.
 */
public enum ExploreStyle {

    @SerializedName("WATERFALL")
    WATERFALL,
    @SerializedName("BOOKMARKS")
    BOOKMARKS,
    @SerializedName("MY_WATCHLIST")
    MY_WATCHLIST,
    @SerializedName("TV")
    TV
}
