/*
 * Kinds of row, each read by Gson from a SerializedName string identical to its constant name.
 */
package dt.ote.poc.data.general;

import com.google.gson.annotations.SerializedName;
public enum RowType {


    @SerializedName("BOOKMARKS")
    BOOKMARKS,
    @SerializedName("WATCHLIST")
    WATCHLIST,
    @SerializedName("REGULAR")
    REGULAR,
    @SerializedName("CHANNELS")
    CHANNELS,
    @SerializedName("TERRESTRIAL_CHANNELS")
    TERRESTRIAL_CHANNELS,
    @SerializedName("RECOMMENDATIONS")
    RECOMMENDATIONS

}
