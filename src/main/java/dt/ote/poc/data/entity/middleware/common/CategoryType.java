package dt.ote.poc.data.entity.middleware.common;

import serialization.ElementName;

/**
 * Each constant's value, its serialized name and the constant name itself are identical. Keep all
 * three in step.
 */
public enum CategoryType {
    @ElementName("BOOKMARKS")
    BOOKMARKS("BOOKMARKS"),
    @ElementName("FAVORITES")
    FAVORITES("FAVORITES"),
    @ElementName("WATCHLIST")
    WATCHLIST("WATCHLIST");

    private final String value;

    private CategoryType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
