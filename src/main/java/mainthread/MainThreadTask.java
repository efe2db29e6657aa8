/*
 * Each constructor sets one callback and leaves the other null, so run picks its branch by which
 * one is non-null. When the presenter has no view attached, nothing on screen changes.
 */
package mainthread;

import app.ui.changeemail.ChangeUserEmailPresenter;
import authflow.FlowCallback;
import authflow.LoginCallback;
import gr.dorvovik.id.sdk.ui.flow.details.email.ChangeUserEmailView;
import card.CardManagementPresenter;
import gr.dorvovik.id.sdk.core.models.CreditCard;
import gr.dorvovik.id.sdk.ui.flow.card.CardManagementView;

/**
 * Main-thread end of two requests: a card deleted (FlowCallback: loading ends, the card leaves the
 * list) and a new e-mail's code sent (LoginCallback: loading ends, the e-mail validation opens).
 */
public final class MainThreadTask implements Runnable {
    public final FlowCallback callback;
    public final LoginCallback emailCallback;

    public MainThreadTask(FlowCallback callback) {
        this.callback = callback;
        this.emailCallback = null;
    }

    /**
     * With a non-null emailCallback, run takes the e-mail branch and returns before reaching the
     * card code.
     */
    public MainThreadTask(LoginCallback emailCallback) {
        this.callback = null;
        this.emailCallback = emailCallback;
    }

    @Override
    public void run() {
        if (emailCallback != null) {
            // The callback's target must be a ChangeUserEmailPresenter and its payload a String,
            // or these casts throw ClassCastException.
            ChangeUserEmailView emailView = (ChangeUserEmailView) ((ChangeUserEmailPresenter) emailCallback.target).getView();
            if (emailView != null) {
                emailView.hideLoading();
                emailView.showEmailValidation((String) emailCallback.payload);
            }
            // Returning here keeps the card branch from reading callback, which this constructor
            // left null.
            return;
        }
        CardManagementPresenter presenter = (CardManagementPresenter) callback.target;
        CardManagementView view = (CardManagementView) presenter.getView();
        // If the view detached before the deletion finished, it is left alone: loading is not
        // hidden and no card is removed.
        if (view == null) {
            return;
        }
        view.hideLoading();
        view.removeCard((CreditCard) callback.payload);
    }
}
