package app.continuewatching;

import android.os.Bundle;

import strings.StringBuilderFactory;
import app.executor.FunctionAdapter;

import app.tasks.BuilderFinisher;

import t1.g_2;

/**
 * Navigation arguments holding only the href; equality and hash depend on href alone, and a null
 * href hashes to 0.
 */
public final class ContinueWatchingArgs implements g_2 {
    public static final FunctionAdapter Companion = new FunctionAdapter(null, 25);
    public final String href;

    public ContinueWatchingArgs(String str) {
        this.href = str;
    }

    public static final ContinueWatchingArgs fromBundle(Bundle bundle) {
        // Reading the bundle is left to the shared companion.
        return Companion.parseHrefArgs(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ContinueWatchingArgs) {
                ContinueWatchingArgs existing = (ContinueWatchingArgs) other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.href, existing.href)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.href;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        // The text names ContinueWatchingFragmentArgs, not this class.
        return BuilderFinisher.finish(StringBuilderFactory.create("ContinueWatchingFragmentArgs(href="), this.href, ")");
    }
}
