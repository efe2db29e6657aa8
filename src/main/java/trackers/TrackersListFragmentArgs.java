/*
 * Navigation arguments for the trackers list screen, holding one isFromSplash flag that defaults
 * to false, with equality by that flag.
 */
package trackers;

import android.os.Bundle;

import app.tasks.BundleFormatter;
import androidx.navigation.NavArgs;
import strings.StringBuilderFactory;

public final class TrackersListFragmentArgs
        implements NavArgs {
    public final boolean isFromSplash;

    public TrackersListFragmentArgs(boolean isFromSplash) {
        this.isFromSplash = isFromSplash;
    }

    public static final TrackersListFragmentArgs fromBundle(Bundle bundle) {
        // Reads the arguments the Directions put in the bundle, under the argument names.
        bundle.setClassLoader(TrackersListFragmentArgs.class.getClassLoader());
        // A missing key gives false, as does a stored false; only a stored true gives true.
        return new TrackersListFragmentArgs(bundle.containsKey("isFromSplash") && bundle.getBoolean("isFromSplash"));
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TrackersListFragmentArgs) {
                TrackersListFragmentArgs other = (TrackersListFragmentArgs) o;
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
        // true hashes to 1 and false to 0, keeping hashCode consistent with equals.
        return isFromSplash != 0 ? 1 : isFromSplash;
    }

    @Override
    public String toString() {
        return BundleFormatter.format(
                StringBuilderFactory.create("TrackersListFragmentArgs(isFromSplash="), this.isFromSplash, ")");
    }
}
