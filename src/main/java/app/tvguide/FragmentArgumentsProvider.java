package app.tvguide;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import strings.StringBuilderFactory;

public final class FragmentArgumentsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment $this_navArgs;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        $this_navArgs = fragment;
    }

    /**
     * Null arguments throw IllegalStateException naming the fragment. No empty Bundle is
     * substituted.
     */
    @Override
    public Object invoke() {
        Bundle arguments = $this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException(StringBuilderFactory.create("Fragment ").append($this_navArgs).append(" has null arguments").toString());
    }
}
