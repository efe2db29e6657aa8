/*
 * Click listener that runs the fragment's LearningActionBlock in the fragment's lifecycle scope.
 */
package login.wiring;

import android.view.View;

import coroutines.Coroutines;

import dt.ote.poc.presentation.view.login.nosubscriber.NoSubscriberFragment;

import androidx.lifecycle.LifecycleOwnerKt;

public final class LoginClickListener implements View.OnClickListener {
    public final NoSubscriberFragment fragment;

    public LoginClickListener(NoSubscriberFragment noSubscriberFragment) {
        this.fragment = noSubscriberFragment;
    }

    @Override
    public final void onClick(View view) {
        NoSubscriberFragment noSubscriberFragment = this.fragment;
        noSubscriberFragment.getClass();
        // Each click starts a new block built with a null second argument; the work is tied to the
        // fragment's lifecycle scope and is cancelled with it.
        Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(noSubscriberFragment), null, 0, new LearningActionBlock(noSubscriberFragment, null), 3, null);
    }
}
