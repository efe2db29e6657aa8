package app.settings.channels;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import builders.IntBuilderFinisher;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import kotlin.jvm.internal.Intrinsics;
import navargs.DataModule;
import strings.StringBuilderFactory;

public final class SelectChannelsFragmentArgs implements NavArgs {
    public static final DataModule argsFactory = new DataModule(1);
    public final String channelsHref;
    public final int mode;
    public final SimpleProfile simpleProfile;

    public SelectChannelsFragmentArgs(String str, SimpleProfile simpleProfile, int i) {
        this.channelsHref = str;
        this.simpleProfile = simpleProfile;
        this.mode = i;
    }

    public static final SelectChannelsFragmentArgs fromBundle(Bundle bundle) {
        return argsFactory.parse(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectChannelsFragmentArgs) {
                SelectChannelsFragmentArgs selectChannelsFragmentArgs = (SelectChannelsFragmentArgs) obj;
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
        return ((hashCode + i) * 31) + this.mode;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("SelectChannelsFragmentArgs(channelsHref=");
        builder.append(this.channelsHref);
        builder.append(", simpleProfile=");
        builder.append(this.simpleProfile);
        builder.append(", mode=");
        return IntBuilderFinisher.finish(builder, this.mode, "");
    }
}
