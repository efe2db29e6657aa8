package login.wiring;

import dt.ote.poc.presentation.view.login.nosubscriber.NoSubscriberFragment;

import app.dialogs.SignInManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The "log in with another account" work of the no-subscriber screen, run in the screen's
 * lifecycle scope: the ID SDK signs the current account out; ApiCallback then reloads the screen,
 * or shows a network error.
 */
public final class LearningActionBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NoSubscriberFragment fragment;

    public LearningActionBlock(NoSubscriberFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        fragment.setLoading(false);
        SignInManager.getInstance(fragment.requireContext());
        SignInManager.INSTANCE.logout(new ApiCallback(this));
        return Unit.INSTANCE;
    }
}
