package app.settings.channels;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

import app.executor.ArgsFactory;
import app.tasks.BuilderFinisher;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilderFactory;

import java.util.Arrays;

public final class ChangeOrderFragmentArgs implements NavArgs {
    public static final ArgsFactory argsFactory = new ArgsFactory(15);
    public final Playable[] selectedChannels;
    public final String updateFavorites;

    public ChangeOrderFragmentArgs(String str, Playable[] playableArr) {
        this.updateFavorites = str;
        this.selectedChannels = playableArr;
    }

    public static final ChangeOrderFragmentArgs fromBundle(Bundle bundle) {
        return argsFactory.parse(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChangeOrderFragmentArgs) {
                ChangeOrderFragmentArgs changeOrderFragmentArgs = (ChangeOrderFragmentArgs) obj;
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
