/*
 * Navigation arguments for the tracker details screen: the selected Tracker and whether it is
 * enabled. fromBundle requires both keys and a non-null tracker, and throws
 * IllegalArgumentException otherwise. equals and hashCode both use the two fields.
 */
package trackers;

import android.os.Bundle;

import app.tasks.BundleFormatter;
import dt.ote.poc.presentation.settings.trackers.Tracker;
import androidx.navigation.NavArgs;
import strings.StringBuilderFactory;
import ui.insets.PreconditionsKt;

public final class TrackerDetailsFragmentArgs
        implements NavArgs {
    public final Tracker selectedTracker;
    public final boolean isEnabled;

    public TrackerDetailsFragmentArgs(Tracker selectedTracker, boolean isEnabled) {
        this.selectedTracker = selectedTracker;
        this.isEnabled = isEnabled;
    }

    public static final TrackerDetailsFragmentArgs fromBundle(Bundle bundle) {
        // Reads the arguments the Directions put in the bundle, under the argument names.
        bundle.setClassLoader(TrackerDetailsFragmentArgs.class.getClassLoader());
        // Checks run in a fixed order: tracker present, tracker non-null, then flag present. The
        // first failing check decides the exception message.
        if (!bundle.containsKey("selectedTracker")) {
            throw new IllegalArgumentException("Required argument \"selectedTracker\" is missing and does not have an android:defaultValue");
        }
        // bundle.get returns Object; a value of another type fails this cast with
        // ClassCastException.
        Tracker selectedTracker = (Tracker) bundle.get("selectedTracker");
        if (selectedTracker == null) {
            throw new IllegalArgumentException("Argument \"selectedTracker\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("isEnabled")) {
            throw new IllegalArgumentException("Required argument \"isEnabled\" is missing and does not have an android:defaultValue");
        }
        // Unlike the list screen's flag, isEnabled has no fallback; its key must exist, though its
        // value may be false.
        return new TrackerDetailsFragmentArgs(selectedTracker, bundle.getBoolean("isEnabled"));
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TrackerDetailsFragmentArgs) {
                TrackerDetailsFragmentArgs other = (TrackerDetailsFragmentArgs) o;
                // Both the tracker and the flag must match.
                if (PreconditionsKt.areEqual(this.selectedTracker, other.selectedTracker) && this.isEnabled == other.isEnabled) {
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
        Tracker selectedTracker = this.selectedTracker;
        // Example: a tracker hash of 7 with isEnabled true gives 7 * 31 + 1 = 218; with false it
        // gives 217.
        int result = (selectedTracker != null ? selectedTracker.hashCode() : 0) * 31;
        int isEnabled = this.isEnabled ? 1 : 0;
        return result + (isEnabled != 0 ? 1 : isEnabled);
    }

    @Override
    public String toString() {
        return BundleFormatter.format(
                StringBuilderFactory.create("TrackerDetailsFragmentArgs(selectedTracker=").append(this.selectedTracker).append(", isEnabled="),
                this.isEnabled, ")");
    }
}
