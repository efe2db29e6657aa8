/*
 * Holds the waterfall screen's two navigation arguments, a link and a row title. It is built from
 * a fragment's argument bundle and compares, hashes and prints by value.
 */
package app.waterfall.ribbon;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class WaterfallFragmentArgs implements NavArgs {

    public final String href;
    public final String rowTitle;

    public WaterfallFragmentArgs(String href, String rowTitle) {
        this.href = href;
        this.rowTitle = rowTitle;
    }

    /**
     * The bundle must be non-null, since setClassLoader is called on it directly.
     */
    public static final WaterfallFragmentArgs fromBundle(Bundle bundle) {
        // Both keys are optional: a missing one reads as null.
        bundle.setClassLoader(WaterfallFragmentArgs.class.getClassLoader());
        return new WaterfallFragmentArgs(bundle.containsKey("href") ? bundle.getString("href") : null,
                bundle.containsKey("rowTitle") ? bundle.getString("rowTitle") : null);
    }

    @Override
    public String toString() {
        return "WaterfallFragmentArgs(href=" + this.href + ", rowTitle=" + this.rowTitle + ")";
    }

    @Override
    public int hashCode() {
        // Null fields hash to 0. For example, a null href with rowTitle "A" gives 0 * 31 +
        // "A".hashCode() = 65.
        return (this.href != null ? this.href.hashCode() : 0) * 31
                + (this.rowTitle != null ? this.rowTitle.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise both fields must match under null-safe
        // equality, so two args with both fields null are equal.
        if (this != other) {
            if (other instanceof WaterfallFragmentArgs) {
                WaterfallFragmentArgs args = (WaterfallFragmentArgs) other;
                if (Intrinsics.areEqual(this.href, args.href) && Intrinsics.areEqual(this.rowTitle, args.rowTitle)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

}
