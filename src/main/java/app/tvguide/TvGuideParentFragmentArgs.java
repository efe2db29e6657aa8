/*
 * Navigation arguments for the TV guide parent screen, holding one flag, isReplayTv. fromBundle
 * reads the flag and falls back to false when the key is missing. Equality and hash depend only on
 * the flag.
 */
package app.tvguide;

import android.os.Bundle;

import app.tasks.BundleFormatter;
import androidx.navigation.NavArgs;
import strings.StringBuilderFactory;

public final class TvGuideParentFragmentArgs implements NavArgs {
    public final boolean isReplayTv;

    public TvGuideParentFragmentArgs(boolean isReplayTv) {
        this.isReplayTv = isReplayTv;
    }

    public static final TvGuideParentFragmentArgs fromBundle(Bundle bundle) {
        boolean isReplayTv;
        bundle.setClassLoader(TvGuideParentFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isReplayTv")) {
            isReplayTv = bundle.getBoolean("isReplayTv");
        } else {
            isReplayTv = false;
        }
        return new TvGuideParentFragmentArgs(isReplayTv);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TvGuideParentFragmentArgs) && isReplayTv == ((TvGuideParentFragmentArgs) obj).isReplayTv;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean replayTv = isReplayTv;
        if (replayTv) {
            return 1;
        }
        return replayTv ? 1 : 0;
    }

    @Override
    public String toString() {
        return BundleFormatter.appendValue(StringBuilderFactory.create("TvGuideParentFragmentArgs(isReplayTv="), isReplayTv, ")");
    }
}
