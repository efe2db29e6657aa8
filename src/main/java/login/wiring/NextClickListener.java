package login.wiring;

import android.view.View;

import coroutines.Coroutines;

import dt.ote.poc.presentation.view.login.nosubscriber.NoSubscriberFragment;

import presentation.registration.GuestLoginContinuation;

import validation.InputValidator;

public final class NextClickListener implements View.OnClickListener {
    public final NoSubscriberFragment fragment;

    public NextClickListener(NoSubscriberFragment noSubscriberFragment) {
        this.fragment = noSubscriberFragment;
    }

    @Override
    public final void onClick(View view) {
        NoSubscriberFragment noSubscriberFragment = this.fragment;
        int i = NoSubscriberFragment.$r8$clinit;
        noSubscriberFragment.getClass();
        // Same pattern as the login button, but the scope comes from InputValidator.scopeOf and
        // the work is GuestLoginContinuation.
        Coroutines.launch(InputValidator.scopeOf(noSubscriberFragment), null, 0, new GuestLoginContinuation(noSubscriberFragment, null), 3, null);
    }
}
