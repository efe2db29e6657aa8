/*
 * Carries a fragment destination's two navigation arguments, an int icon id and a String error
 * text that may be null, and rebuilds them from a Bundle. fromBundle is the only path from a
 * Bundle here. equals and hashCode both use both fields, so two instances with the same icon and
 * text compare equal and hash alike.
 */
package app.network.url;

import android.os.Bundle;

import app.tasks.BuilderFinisher;

import strings.StringBuilderFactory;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CheckYourNetworkFragmentArgs implements NavArgs {
    public final int iconId;
    public final String errorText;

    public CheckYourNetworkFragmentArgs(int iconId, String errorText) {
        this.iconId = iconId;
        this.errorText = errorText;
    }

    // Reads the arguments that NoNetworkDirections puts in the bundle ("iconId", "errorText").
    public static final CheckYourNetworkFragmentArgs fromBundle(Bundle bundle) {
        // Setting the class loader first lets the Bundle unparcel its contents with this app's
        // classes before any key is read.
        bundle.setClassLoader(CheckYourNetworkFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("iconId")) {
            throw new IllegalArgumentException("Required argument \"iconId\" is missing and does not have an android:defaultValue");
        }
        if (!bundle.containsKey("errorText")) {
            throw new IllegalArgumentException("Required argument \"errorText\" is missing and does not have an android:defaultValue");
        }
        // A key that is present but maps to null passes the checks above, so errorText can be null
        // here.
        return new CheckYourNetworkFragmentArgs(bundle.getInt("iconId"), bundle.getString("errorText"));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CheckYourNetworkFragmentArgs) {
                CheckYourNetworkFragmentArgs args = (CheckYourNetworkFragmentArgs) other;
                return iconId == args.iconId && Intrinsics.areEqual(errorText, args.errorText);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: iconId 2 with a null errorText hashes to 2 * 31 + 0 = 62.
        int result = iconId * 31;
        String error = errorText;
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override
    public String toString() {
        return BuilderFinisher.finish(StringBuilderFactory.create("CheckYourNetworkFragmentArgs(iconId=").append(iconId).append(", errorText="), errorText, ")");
    }
}
