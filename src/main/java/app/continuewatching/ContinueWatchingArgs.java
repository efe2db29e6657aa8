/*
 * Wraps the single href navigation argument of the continue-watching screen and rebuilds it from a
 * Bundle. fromBundle is the checked way in, while the constructor stores whatever it gets, null
 * included; equals, hashCode and toString all depend on href alone.
 */
package app.continuewatching;

import android.os.Bundle;

import strings.StringBuilderFactory;

import app.tasks.BuilderFinisher;

import androidx.navigation.NavArgs;

public final class ContinueWatchingArgs implements NavArgs {
    public final String href;

    public ContinueWatchingArgs(String str) {
        this.href = str;
    }

    public static final ContinueWatchingArgs fromBundle(Bundle bundle) {
        // "href" is required and non-null.
        bundle.setClassLoader(ContinueWatchingArgs.class.getClassLoader());
        if (!bundle.containsKey("href")) {
            throw new IllegalArgumentException("Required argument \"href\" is missing and does not have an android:defaultValue");
        }
        String href = bundle.getString("href");
        if (href == null) {
            throw new IllegalArgumentException("Argument \"href\" is marked as non-null but was passed a null value.");
        }
        return new ContinueWatchingArgs(href);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ContinueWatchingArgs) {
                ContinueWatchingArgs existing = (ContinueWatchingArgs) other;
                // Intrinsics.areEqual compares without failing on null, so two instances whose
                // href is null are equal.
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
        // A null href can only come through the constructor, and it hashes to 0.
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return BuilderFinisher.finish(StringBuilderFactory.create("ContinueWatchingFragmentArgs(href="), this.href, ")");
    }
}
