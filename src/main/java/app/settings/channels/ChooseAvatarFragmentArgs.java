/*
 * Carries the single SimpleProfile navigation argument of the avatar chooser. fromBundle rebuilds
 * it from a Bundle, and equals and hashCode compare it by value. Two instances are equal exactly
 * when their profiles are equal or both null, and the hash follows the same rule, so the two
 * methods stay consistent.
 */
package app.settings.channels;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;

import kotlin.jvm.internal.Intrinsics;


import strings.StringBuilderFactory;
public final class ChooseAvatarFragmentArgs implements NavArgs {
    public final SimpleProfile simpleProfile;

    public ChooseAvatarFragmentArgs(SimpleProfile simpleProfile) {
        this.simpleProfile = simpleProfile;
    }

    public static final ChooseAvatarFragmentArgs fromBundle(Bundle bundle) {
        // Reads the arguments the Directions put in the bundle, under the argument names.
        bundle.setClassLoader(ChooseAvatarFragmentArgs.class.getClassLoader());
        // bundle.get returns null for an absent key, so a bundle without the entry yields args
        // with a null profile; an entry of another type makes the cast throw ClassCastException.
        return new ChooseAvatarFragmentArgs((SimpleProfile) bundle.get("simpleProfile"));
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChooseAvatarFragmentArgs) {
                ChooseAvatarFragmentArgs chooseAvatarFragmentArgs = (ChooseAvatarFragmentArgs) obj;
                if (Intrinsics.areEqual(this.simpleProfile, chooseAvatarFragmentArgs.simpleProfile)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        SimpleProfile simpleProfile = this.simpleProfile;
        if (simpleProfile != null) {
            return simpleProfile.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("ChooseAvatarFragmentArgs(simpleProfile=");
        builder.append(this.simpleProfile);
        builder.append(")");
        return builder.toString();
    }
}
