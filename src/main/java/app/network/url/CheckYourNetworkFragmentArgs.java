package app.network.url;

import android.os.Bundle;

import com.bumptech.glide.load.data.h_2;

import app.tasks.BuilderFinisher;

import text.StringBuilderFactory;

import t1.g_2;

import ui.insets.c_2;

/**
 * Holds an icon id and an optional error text. equals and hashCode both cover the two fields, so
 * equal arguments always hash the same.
 */
public final class CheckYourNetworkFragmentArgs implements g_2 {
    public static final h_2 Companion = new h_2(null, 25);
    public final int iconId;
    public final String errorText;

    public CheckYourNetworkFragmentArgs(int iconId, String errorText) {
        this.iconId = iconId;
        this.errorText = errorText;
    }

    public static final CheckYourNetworkFragmentArgs fromBundle(Bundle bundle) {
        return Companion.d(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CheckYourNetworkFragmentArgs) {
                CheckYourNetworkFragmentArgs args = (CheckYourNetworkFragmentArgs) other;
                return iconId == args.iconId && c_2.d(errorText, args.errorText);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme, and a null errorText adds 0: (5, null) hashes to 155.
        int result = iconId * 31;
        String error = errorText;
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override
    public String toString() {
        return BuilderFinisher.finish(StringBuilderFactory.create("CheckYourNetworkFragmentArgs(iconId=").append(iconId).append(", errorText="), errorText, ")");
    }
}
