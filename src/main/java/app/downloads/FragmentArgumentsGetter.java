/*
 * Kotlin zero-argument function that returns the wrapped fragment's arguments Bundle. It throws
 * IllegalStateException, naming the fragment, when no arguments were set.
 */
package app.downloads;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringBuilderFactory;
public final class FragmentArgumentsGetter extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    public FragmentArgumentsGetter(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    public final Bundle invoke() {
        // Arguments are read at call time, so invoking this before arguments are attached throws
        // instead of returning null.
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException(StringBuilderFactory.create("Fragment ").append(this.fragment).append(" has null arguments")
                .toString());
    }
}
