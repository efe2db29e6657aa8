/*
 * Immutable value holding the two navigation arguments of the parental-rating screen, a
 * SimpleProfile and a ProfileInfo, either of which may be null. fromBundle reads them back from a
 * Bundle by key. equals and hashCode both use the two fields, so equal args always hash alike.
 */
package app.profiles.ui;

import android.os.Bundle;

import dt.ote.poc.data.entity.middleware.profile.ProfileInfo;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;

import androidx.navigation.NavArgs;
import strings.StringBuilderFactory;

import ui.insets.PreconditionsKt;

public final class ParentalRatingFragmentArgs implements NavArgs {
    public final SimpleProfile simpleProfile;
    public final ProfileInfo profileInfo;

    public static final ParentalRatingFragmentArgs fromBundle(Bundle bundle) {
        // Reads the arguments the Directions put in the bundle, under the argument names.
        bundle.setClassLoader(ParentalRatingFragmentArgs.class.getClassLoader());
        // Both values are cast from Bundle.get, so a missing key yields null and a value of
        // another type throws ClassCastException.
        return new ParentalRatingFragmentArgs((SimpleProfile) bundle.get("simpleProfile"), (ProfileInfo) bundle.get("profileInfo"));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof app.profiles.ui.ParentalRatingFragmentArgs))
            return false;
        app.profiles.ui.ParentalRatingFragmentArgs other = (ParentalRatingFragmentArgs) obj;
        return PreconditionsKt.areEqual(this.simpleProfile, other.simpleProfile)
                && PreconditionsKt.areEqual(this.profileInfo, other.profileInfo);
    }

    @Override
    public int hashCode() {
        int profileInfoHash = 0;
        SimpleProfile simpleProfile = this.simpleProfile;
        int result = (simpleProfile != null ? simpleProfile.hashCode() : 0) * 31;
        ProfileInfo profileInfo = this.profileInfo;
        if (profileInfo != null)
            profileInfoHash = profileInfo.hashCode();
        // The hash is simpleProfileHash * 31 + profileInfoHash, with null counted as 0. For
        // example, both null gives 0, and a null profileInfo leaves just the first hash times 31.
        return result + profileInfoHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create("ParentalRatingFragmentArgs(simpleProfile=");
        sb.append(this.simpleProfile);
        sb.append(", profileInfo=");
        sb.append(this.profileInfo);
        sb.append(")");
        // Produces ParentalRatingFragmentArgs(simpleProfile=…, profileInfo=…) using each field's
        // own toString. Absent values print as null.
        return sb.toString();
    }

    public ParentalRatingFragmentArgs(SimpleProfile simpleProfile, ProfileInfo profileInfo) {
        this.simpleProfile = simpleProfile;
        this.profileInfo = profileInfo;
    }
}
