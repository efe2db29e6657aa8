/*
 * Click listener that starts the guest login continuation for a NoSubscriberFragment in the
 * fragment's lifecycle scope.
 */
package login.wiring;

import android.view.View;

import coroutines.Coroutines;

import dt.ote.poc.presentation.view.login.nosubscriber.NoSubscriberFragment;

import presentation.registration.GuestLoginContinuationKt;

import androidx.lifecycle.LifecycleOwnerKt;

public final class NextClickListener implements View.OnClickListener {
    public final NoSubscriberFragment fragment;

    public NextClickListener(NoSubscriberFragment noSubscriberFragment) {
        this.fragment = noSubscriberFragment;
    }

    @Override
    public final void onClick(View view) {
        // Each click launches a separate coroutine; the lambda ignores its scope argument and
        // passes only the fragment and the continuation on.
        NoSubscriberFragment noSubscriberFragment = this.fragment;
        noSubscriberFragment.getClass();
        // Same pattern as the login button: in the fragment's lifecycle scope, the work is the
        // fragment's guestLoginContinuation.
        Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(noSubscriberFragment), null, 0, (scope, continuation) -> GuestLoginContinuationKt.guestLoginContinuation(noSubscriberFragment, (kotlin.coroutines.Continuation) continuation), 3, null);
    }
}
