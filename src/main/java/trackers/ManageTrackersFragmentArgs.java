/*
 * Navigation arguments for the manage trackers screen, holding one isFromSplash flag read from a
 * Bundle, with equality by that flag.
 */
package trackers;

import android.os.Bundle;

import app.tasks.BundleFormatter;
import androidx.navigation.NavArgs;
import strings.StringBuilderFactory;

public final class ManageTrackersFragmentArgs
        implements NavArgs {
    public final boolean isFromSplash;

    public ManageTrackersFragmentArgs(boolean isFromSplash) {
        this.isFromSplash = isFromSplash;
    }

    public static final ManageTrackersFragmentArgs fromBundle(Bundle bundle) {
        // Reads the arguments the Directions put in the bundle, under the argument names.
        bundle.setClassLoader(ManageTrackersFragmentArgs.class.getClassLoader());
        // An empty bundle gives false, and so does a key stored as false; only a stored true gives
        // true.
        return new ManageTrackersFragmentArgs(bundle.containsKey("isFromSplash") && bundle.getBoolean("isFromSplash"));
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ManageTrackersFragmentArgs) {
                ManageTrackersFragmentArgs other = (ManageTrackersFragmentArgs) o;
                if (this.isFromSplash == other.isFromSplash) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int isFromSplash = this.isFromSplash ? 1 : 0;
        // true hashes to 1 and false to 0, so equal flags give equal hashes.
        return isFromSplash != 0 ? 1 : isFromSplash;
    }

    @Override
    public String toString() {
        return BundleFormatter.format(
                StringBuilderFactory.create("ManageTrackersFragmentArgs(isFromSplash="), this.isFromSplash, ")");
    }
}
