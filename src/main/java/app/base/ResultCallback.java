/*
 * Callback for authentication results in which one class serves five targets; kind, set by
 * whichever constructor received the target, picks the branch in onSuccess, onError and complete.
 * Success for the logout, authorization and verification targets goes through complete, while the
 * user-details and login targets handle their values inline. Failures are shown through the
 * target's view or, for logout, through the activity's error dialog, and the verification target
 * receives a Boolean result followed by deliverResult.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.dialogs.MultiCaseDialogClickListener;
import app.ui.signin.LoginAccountInfoPresenter;

import auth.sdk.error.AuthException;

import finalstep.AuthorizationInteractor;

import callback.Callback;

import userdetails.ChangeUserDetailsPresenter;

import dt.ote.poc.data.exception.InternalException;
import dt.ote.poc.presentation.view.login.splash.SplashActivity;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.base.BaseView;
import gr.dorvovik.id.sdk.ui.flow.details.ChangeUserDetailsView;
import gr.dorvovik.id.sdk.ui.flow.signin.LoginAccountInfoView;

import java.util.Objects;

import app.base2.BasePresenter;


import ui.insets.PreconditionsKt;

import verification.VerificationPresenter;

/**
 * Shared callback whose behaviour depends on the kind of target it was created for.
 */
public class ResultCallback implements Callback {
    /**
     * Selects the branch in every callback method: 0 LogoutCoroutine, 1
     * AuthorizationInteractor, 2 ChangeUserDetailsPresenter, 3 VerificationPresenter, 4
     * LoginAccountInfoPresenter. Only the constructors set it, so the casts of target always match
     * it.
     */
    public final int kind;
    /**
     * The object this callback reports to; its type matches kind, for example a
     * VerificationPresenter when kind is 3.
     */
    public final Object target;

    public ResultCallback(AuthorizationInteractor presenter) {
        kind = 1;
        target = presenter;
    }

    @Override
    public void onSuccess(final Object value) {
        switch (this.kind) {
            case 0: {
                complete();
                return;
            }
            case 1: {
                complete();
                return;
            }
            case 2: {
                final User user = (User) value;
                // The User is handed to UserResultRunnable through a Handler bound to the main
                // looper, so it runs on the main thread whichever thread reports success.
                new Handler(Looper.getMainLooper()).post(new UserResultRunnable(this, user));
                return;
            }
            case 3: {
                complete();
                return;
            }
            default: {
                // The value is cast to YoloToken. Loading is hidden, and then the view finishes
                // with that token and the presenter's user name.
                final YoloToken token = (YoloToken) value;
                ((LoginAccountInfoView) ((LoginAccountInfoPresenter) this.target).getView()).hideLoading();
                final LoginAccountInfoPresenter target = (LoginAccountInfoPresenter) this.target;
                final String username = target.user.getUsername();
                ((LoginAccountInfoView) target.getView()).finishWithToken(token, username);
                return;
            }
        }
    }

    @Override
    public void onError(AuthException error) {
        switch (this.kind) {
            case 0: {
                final BaseActivity activity = ((LogoutCoroutine) this.target).activity;
                final String string = ((LogoutCoroutine) this.target).activity.getString(R.string.network_error);
                PreconditionsKt.checkNotNullMessage(string, "getString(R.string.network_error)");
                final String string2 = ((LogoutCoroutine) this.target).activity.getString(R.string.exception_message_no_connection);
                PreconditionsKt.checkNotNullMessage(string2, "getString(R.string.excep\u2026on_message_no_connection)");
                // The logout failure becomes an InternalException with the network_error title,
                // the no-connection message and the original error. BaseActivity.showErrorDialog
                // shows it because InternalException is one of its dialog kinds.
                activity.showErrorDialog(new InternalException(string, string2, error));
                if (error != null) {
                    error.printStackTrace();
                }
                return;
            }
            case 1: {
                final BasePresenter presenter = (AuthorizationInteractor) this.target;
                final MultiCaseDialogClickListener listener = new MultiCaseDialogClickListener(this);
                Objects.requireNonNull(presenter);
                // A null error shows no dialog, but loading is still hidden. Otherwise the text is
                // the reason's responseMessage when there is one, else the reason's messageId
                // resource, and with no reason at all the generic error text.
                if (error != null) {
                    if (error.getReason() != null && error.getReason().responseMessage != null) {
                        ((BaseView) presenter.getView()).showAlertDialog(R.string.errorMessage_generic_error, error.getReason().responseMessage, listener);
                    } else if (error.getReason() != null) {
                        ((BaseView) presenter.getView()).showAlertDialogWithResources(R.string.errorMessage_generic_error, error.getReason().messageId, listener);
                    } else {
                        ((BaseView) presenter.getView()).showAlertDialogWithResources(R.string.errorMessage_generic_error, R.string.errorMessage_generic_text, listener);
                    }
                }
                ((AuthorizationInteractor) this.target).getView().hideLoading();
                return;
            }
            case 2: {
                ((ChangeUserDetailsView) ((ChangeUserDetailsPresenter) this.target).getView()).hideLoading();
                ((ChangeUserDetailsPresenter) this.target).showApiError(error);
                return;
            }
            case 3: {
                final VerificationPresenter presenter = (VerificationPresenter) this.target;
                // Verification failure is reported as Boolean.FALSE, mirroring the TRUE that
                // complete sets.
                presenter.result = Boolean.FALSE;
                VerificationPresenter.deliverResult(presenter);
                return;
            }
            default: {
                ((LoginAccountInfoView) ((LoginAccountInfoPresenter) this.target).getView()).hideLoading();
                ((LoginAccountInfoPresenter) this.target).showApiError(error);
                return;
            }
        }
    }

    /**
     * Within this class only onSuccess calls complete, and only for kinds 0, 1 and 3, so the
     * default branch is reached with a VerificationPresenter.
     */
    public void complete() {
        switch (this.kind) {
            case 0: {
                final Context context = ((LogoutCoroutine) this.target).activity;
                PreconditionsKt.checkParameterNotNull(context, "context");
                final Intent intent = SplashActivity.Companion.createIntent(SplashActivity.companion, context, null, 2);
                // The splash screen starts a
                // fresh task and the existing back stack is dropped.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                return;
            }
            case 1:
                ((AuthorizationInteractor) this.target).getView().hideLoading();
                ((AuthorizationInteractor) this.target).getView().showDialogAndDismiss(R.string.authorization_success);
                return;
            default: {
                final VerificationPresenter presenter = (VerificationPresenter) this.target;
                presenter.result = Boolean.TRUE;
                VerificationPresenter.deliverResult(presenter);
                return;
            }
        }
    }

    public ResultCallback(VerificationPresenter presenter) {
        kind = 3;
        target = presenter;
    }

    public ResultCallback(LoginAccountInfoPresenter presenter) {
        kind = 4;
        target = presenter;
    }

    public ResultCallback(ChangeUserDetailsPresenter presenter) {
        kind = 2;
        target = presenter;
    }

    public ResultCallback(LogoutCoroutine coroutine) {
        kind = 0;
        target = coroutine;
    }
}
