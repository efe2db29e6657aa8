package login.wiring;

import android.view.View;

import coroutines.Coroutines;

import dt.ote.poc.presentation.view.login.nosubscriber.NoSubscriberFragment;

import ktx.LifecycleScopes;

public final class LoginClickListener implements View.OnClickListener {
    public final NoSubscriberFragment fragment;

    public LoginClickListener(NoSubscriberFragment noSubscriberFragment) {
        this.fragment = noSubscriberFragment;
    }

    @Override
    public final void onClick(View view) {
        NoSubscriberFragment noSubscriberFragment = this.fragment;
        int i = NoSubscriberFragment.$r8$clinit;
        noSubscriberFragment.getClass();
        // LearningActionBlock is launched as a coroutine in the fragment's lifecycle scope, so its
        // work is tied to that scope.
        Coroutines.launch(LifecycleScopes.scopeOf(noSubscriberFragment), null, 0, new LearningActionBlock(noSubscriberFragment, null), 3, null);
    }
}
