/*
 * Names three category kinds; Gson maps the matching JSON strings to these constants, and getValue
 * returns the same text, so WATCHLIST.getValue() is "WATCHLIST".
 */
package dt.ote.poc.data.entity.middleware.common;

import com.google.gson.annotations.SerializedName;
public enum CategoryType {
    @SerializedName("BOOKMARKS")
    BOOKMARKS("BOOKMARKS"),
    @SerializedName("FAVORITES")
    FAVORITES("FAVORITES"),
    @SerializedName("WATCHLIST")
    WATCHLIST("WATCHLIST");

    private final String value;

    private CategoryType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
