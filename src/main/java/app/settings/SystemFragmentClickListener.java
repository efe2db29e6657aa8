/*
 * Click handler that starts the update check for a SystemFragment. Each click launches a coroutine
 * in the fragment's lifecycle scope that runs checkForUpdateContinuation, so the check is
 * cancelled when that lifecycle is destroyed.
 */
package app.settings;

import android.view.View;

import coroutines.Coroutines;

import dt.ote.poc.presentation.settings.SystemFragment;

import java.util.Objects;

import validation.InputValidator;

public final class SystemFragmentClickListener implements View.OnClickListener {
    public final SystemFragment fragment;

    public SystemFragmentClickListener(SystemFragment systemFragment) {
        this.fragment = systemFragment;
    }

    @Override
    public final void onClick(View view) {
        SystemFragment systemFragment = this.fragment;
        int defaultArg = SystemFragment.DEFAULT_ARG;
        Objects.requireNonNull(systemFragment);
        // Mask 3 leaves the coroutine context and start mode at their defaults.
        coroutines.Coroutines.launch$default(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(systemFragment), null, null, (scope, cont) -> CheckForUpdateContinuationKt.checkForUpdateContinuation(systemFragment, (kotlin.coroutines.Continuation) cont), 3, null);
    }
}
