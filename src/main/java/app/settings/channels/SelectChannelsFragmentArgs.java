/*
 * Holds the select-channels screen's navigation arguments, a channels link, a profile and an int
 * mode, and rebuilds them from a Bundle in fromBundle. It also gives them value equality, hashing
 * and a readable string.
 */
package app.settings.channels;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.tasks.BuilderFinisher;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilderFactory;

public final class SelectChannelsFragmentArgs implements NavArgs {
    public final String channelsHref;
    public final int mode;
    public final SimpleProfile simpleProfile;

    public SelectChannelsFragmentArgs(String str, SimpleProfile simpleProfile, int i) {
        this.channelsHref = str;
        this.simpleProfile = simpleProfile;
        this.mode = i;
    }

    public static final SelectChannelsFragmentArgs fromBundle(Bundle bundle) {
        // Reads the arguments the Directions put in the bundle, under the argument names.
        bundle.setClassLoader(SelectChannelsFragmentArgs.class.getClassLoader());
        // Missing keys give null for the link and the profile and 0 for mode; the profile must be
        // stored as a SimpleProfile or the cast throws.
        return new SelectChannelsFragmentArgs(bundle.getString("channelsHref"), (SimpleProfile) bundle.get("simpleProfile"), bundle.getInt("mode"));
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectChannelsFragmentArgs) {
                SelectChannelsFragmentArgs selectChannelsFragmentArgs = (SelectChannelsFragmentArgs) obj;
                // Equal only when the link and the profile are equal by equals, with two nulls
                // counting as equal, and the modes match.
                if (Intrinsics.areEqual(this.channelsHref, selectChannelsFragmentArgs.channelsHref) && Intrinsics.areEqual(this.simpleProfile, selectChannelsFragmentArgs.simpleProfile) && this.mode == selectChannelsFragmentArgs.mode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.channelsHref;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        SimpleProfile simpleProfile = this.simpleProfile;
        if (simpleProfile != null) {
            i = simpleProfile.hashCode();
        }
        // Example: with link and profile null and mode 2, the hash is (0 * 31 + 0) * 31 + 2 = 2.
        return ((hashCode + i) * 31) + this.mode;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("SelectChannelsFragmentArgs(channelsHref=");
        builder.append(this.channelsHref);
        builder.append(", simpleProfile=");
        builder.append(this.simpleProfile);
        builder.append(", mode=");
        return BuilderFinisher.finish(builder, this.mode, "");
    }
}
