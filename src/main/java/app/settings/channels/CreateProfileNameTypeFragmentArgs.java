/*
 * Holds the navigation argument for the create-profile name/type screen: a single SimpleProfile,
 * which may be null. Equality, hash code and string form all depend only on that profile, so two
 * instances built from the same profile are interchangeable.
 */
package app.settings.channels;

import android.os.Bundle;

import strings.StringBuilderFactory;

import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;

import androidx.navigation.NavArgs;

import ui.insets.PreconditionsKt;


/**
 * Arguments of CreateProfileNameTypeFragment.
 *
 * @see #fromBundle
 */
public final class CreateProfileNameTypeFragmentArgs implements NavArgs {

    /**
     * Null when no profile was passed. ProfileNameWatcher treats a non-null value as the signal to
     * drive the save button.
     */
    public final SimpleProfile simpleProfile;

    public CreateProfileNameTypeFragmentArgs(SimpleProfile simpleProfile) {
        this.simpleProfile = simpleProfile;
    }

    public static final CreateProfileNameTypeFragmentArgs fromBundle(Bundle bundle) {
        // Reads the arguments the Directions put in the bundle, under the argument names.
        bundle.setClassLoader(CreateProfileNameTypeFragmentArgs.class.getClassLoader());
        // The class loader is set first so the bundle can unmarshal the app's SimpleProfile class.
        // A missing key gives null, and a value of another type throws ClassCastException.
        return new CreateProfileNameTypeFragmentArgs((SimpleProfile) bundle.get("simpleProfile"));
    }

    @Override
    public int hashCode() {
        SimpleProfile profile = this.simpleProfile;
        // A null profile hashes to 0.
        return profile != null ? profile.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("CreateProfileNameTypeFragmentArgs(simpleProfile=")
                .append(this.simpleProfile);
        return builder.append(")").toString();
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true straight away. Otherwise only another args object with an
        // equal profile matches.
        if (this != other) {
            if (other instanceof CreateProfileNameTypeFragmentArgs) {
                CreateProfileNameTypeFragmentArgs
                        otherArgs = (CreateProfileNameTypeFragmentArgs) other;
                if (PreconditionsKt.areEqual(this.simpleProfile, otherArgs.simpleProfile)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
