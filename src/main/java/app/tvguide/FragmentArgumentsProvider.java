/*
 * Returns a fragment's argument Bundle on demand as a zero-argument function. If the fragment has
 * no arguments, it throws IllegalStateException with a message naming the fragment instead of
 * returning null.
 */
package app.tvguide;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import strings.StringBuilderFactory;

public final class FragmentArgumentsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException(StringBuilderFactory.create("Fragment ").append(fragment).append(" has null arguments").toString());
    }
}
