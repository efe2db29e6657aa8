/*
 * Holds the two navigation arguments of the change-order screen, a favorites update link and the
 * chosen channels, and rebuilds them from a Bundle in fromBundle. It also gives them value
 * equality, hashing and a readable string.
 */
package app.settings.channels;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

import app.tasks.BuilderFinisher;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilderFactory;

import java.util.Arrays;

public final class ChangeOrderFragmentArgs implements NavArgs {
    public final Playable[] selectedChannels;
    public final String updateFavorites;

    public ChangeOrderFragmentArgs(String str, Playable[] playableArr) {
        this.updateFavorites = str;
        this.selectedChannels = playableArr;
    }

    public static final ChangeOrderFragmentArgs fromBundle(Bundle bundle) {
        // Reads the arguments the Directions put in the bundle, under the argument names.
        bundle.setClassLoader(ChangeOrderFragmentArgs.class.getClassLoader());
        // The bundle returns a Parcelable array, which cannot be cast to Playable[] as a whole, so
        // its elements are copied into a new Playable array of the same length; a missing key
        // leaves selectedChannels null.
        android.os.Parcelable[] selectedChannelsParcelables = bundle.getParcelableArray("selectedChannels");
        Playable[] selectedChannels = null;
        if (selectedChannelsParcelables != null) {
            selectedChannels = new Playable[selectedChannelsParcelables.length];
            System.arraycopy(selectedChannelsParcelables, 0, selectedChannels, 0, selectedChannelsParcelables.length);
        }
        // A missing updateFavorites key gives null.
        return new ChangeOrderFragmentArgs(bundle.getString("updateFavorites"), selectedChannels);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChangeOrderFragmentArgs) {
                ChangeOrderFragmentArgs changeOrderFragmentArgs = (ChangeOrderFragmentArgs) obj;
                // areEqual uses equals, which for arrays compares references, so two args that
                // hold separate arrays with the same channels are not equal.
                if (Intrinsics.areEqual(this.updateFavorites, changeOrderFragmentArgs.updateFavorites) && Intrinsics.areEqual(this.selectedChannels, changeOrderFragmentArgs.selectedChannels)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.updateFavorites;
        int i = 0;
        // Uses the usual 31-based scheme: with both fields null the hash is 0, and with only a
        // string whose hash is 1 it is 1 * 31 + 0 = 31.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Playable[] playableArr = this.selectedChannels;
        if (playableArr != null) {
            i = Arrays.hashCode(playableArr);
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("ChangeOrderFragmentArgs(updateFavorites=");
        builder.append(this.updateFavorites);
        builder.append(", selectedChannels=");
        return BuilderFinisher.finish(builder, Arrays.toString(this.selectedChannels), ")");
    }
}
