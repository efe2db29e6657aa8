/*
 * Adapts a result callback to six login and authorization steps, choosing each one's behaviour by
 * the kind that its constructor overload sets. Kinds 0 to 2 forward results to another callback,
 * and kind 1 first turns an empty search into an error. Kinds 3 and 4 finish through
 * runOnMainThread. Kind 5 continues the login with or without an SDP token.
 */
package authflow;

import analytics.Events;

import android.os.Handler;
import android.os.Looper;

import callback.Callback;

import app.ui.changeemail.ChangeUserEmailPresenter;

import auth.sdk.error.AuthException;

import gr.dorvovik.id.sdk.core.exception.ErrorType;
import gr.dorvovik.id.sdk.core.adapter.entity.response.LoginViaSdpResponse;
import gr.dorvovik.id.sdk.core.models.AuthorizeData;
import gr.dorvovik.id.sdk.core.models.AuthorizeFormInput;
import gr.dorvovik.id.sdk.core.models.AuthorizeResponse;
import gr.dorvovik.id.sdk.core.models.RecoverAccount;
import gr.dorvovik.id.sdk.core.models.ValidationMessage;
import gr.dorvovik.id.sdk.ui.flow.authorization.step2.NewAuthorizationStep2Presenter;
import gr.dorvovik.id.sdk.ui.flow.authorization.step2.NewAuthorizationStep2View;
import gr.dorvovik.id.sdk.ui.flow.details.email.ChangeUserEmailView;
import gr.dorvovik.id.sdk.ui.flow.signin.LoginView;

import login.RecoverAccountHandler;
import login.ValidationSender;

import mainthread.MainThreadTask;

import app.ui.signin.LoginPresenter;

import collections.CollectionUtils;
public class LoginCallback implements Callback {

    /**
     * Values 0 to 5, one per constructor; kind 5 is served by the default branches.
     */
    public final int kind;

    public final Object target;
    public final Object payload;

    public LoginCallback(PinAuthorizer self, Callback destination) {
        kind = 0; target = self; payload = destination;
    }

    public LoginCallback(ValidationSender self, Callback destination) {
        kind = 1; target = self; payload = destination;
    }

    public LoginCallback(RecoverAccountHandler self, RecoverAccount destination) {
        kind = 2; target = self; payload = destination;
    }

    public LoginCallback(NewAuthorizationStep2Presenter target, AuthorizeFormInput formInput) {
        kind = 3; this.target = target; this.payload = formInput;
    }

    public LoginCallback(ChangeUserEmailPresenter target, String email) {
        kind = 4; this.target = target; this.payload = email;
    }

    public LoginCallback(LoginPresenter target, String username) {
        kind = 5; this.target = target; this.payload = username;
    }

    @Override
    public void onSuccess(Object data) {
        switch (kind) {
        case 0: {
            AuthorizeResponse response = (AuthorizeResponse) data;
            ((Callback<AuthorizeResponse>) payload).onSuccess(response);
            break;
        }
        case 1: {
            AuthorizeData response = (AuthorizeData) data;
            // A search counts as empty only when it has no billing profiles and also no main
            // asset. That case goes to the same destination's onError with SEARCH_NOT_ASSET_FOUND,
            // so the destination receives either an error or non-empty data.
            if (CollectionUtils.isEmpty(response.getBillingProfiles())
                    && response.getMainAsset() == null) {
                ((Callback<Void>) payload).onError(
                    new AuthException(ErrorType.SEARCH_NOT_ASSET_FOUND)
                );
            } else {
                ((Callback<AuthorizeData>) payload).onSuccess(response);
            }
        } break;
        // Attaches the validation message to the RecoverAccount held in payload before handing
        // that object to the handler's callback.
        case 2: {
            ValidationMessage validationMessage = (ValidationMessage) data;
            ((RecoverAccount) payload).setValidationMessage(validationMessage);
            ((RecoverAccountHandler) target).callback.onSuccess((RecoverAccount) payload);
        } break;
        case 3: runOnMainThread(); break;
        case 4: runOnMainThread(); break;
        // Logs two events, then retries the login with the SDP token for the stored username; the
        // error path retries with a null token.
        default: {
            LoginViaSdpResponse sdp = ((LoginViaSdpResponse) data);
            Events.logEvent(((LoginPresenter) target).activity, "sdk_sdp_login", false);
            Events.logEvent(((LoginPresenter) target).activity, "sdk_login_sucess_data", true);
            ((LoginPresenter) target).attemptLogin((String) payload, sdp.getToken());
            ((LoginView) ((LoginPresenter) target).getView()).setLoadingVisible(true);
            ((LoginView) ((LoginPresenter) target).getView()).onNoInternet();
        } break;
        }
    }

    @Override
    public void onError(AuthException e) {
        switch (kind) {
        case 0: {
            ((Callback<AuthorizeResponse>) payload).onError(e);
            break;
        }
        case 1: ((Callback<Void>) payload).onError(e); break;
        case 2: ((RecoverAccountHandler) target).callback.onError(e); break;
        case 3: {
            ((NewAuthorizationStep2View) ((NewAuthorizationStep2Presenter) target).getView()).hideLoading();
            ((NewAuthorizationStep2Presenter) target).showApiError(e);
        } break;
        case 4: {
            ((ChangeUserEmailView) ((ChangeUserEmailPresenter) target).getView()).hideLoading();
            ((ChangeUserEmailPresenter) target).showApiError(e);
        } break;
        // Logs both error events, then attempts the login without a token, hides loading and
        // offers a retry.
        default: {
            Events.logErrorEvent(((LoginPresenter) target).activity, "sdk_login_error_data", e);
            Events.logErrorEvent(((LoginPresenter) target).activity, "sdk_sdp_login", e);
            ((LoginPresenter) target).attemptLogin((String) payload, null);
            ((LoginView) ((LoginPresenter) target).getView()).setLoadingVisible(false);
            ((LoginView) ((LoginPresenter) target).getView()).onRetry();
        } break;
        }
    }

    /**
     * Kind 3 runs its steps directly on the calling thread. It hides loading and opens
     * confirmation with the form input and the presenter's main asset, asset value and repository.
     * Kind 4 posts a MainThreadTask holding this callback to the main looper.
     */
    public void runOnMainThread() {
        switch(kind) {
            case 3: {
                ((NewAuthorizationStep2View) ((NewAuthorizationStep2Presenter) target).getView()).hideLoading();
                ((NewAuthorizationStep2View) ((NewAuthorizationStep2Presenter) target).getView())
                    .openConfirmation((AuthorizeFormInput) payload,
                                ((NewAuthorizationStep2Presenter) target).mainAsset,
                                ((NewAuthorizationStep2Presenter) target).assetValue,
                                ((NewAuthorizationStep2Presenter) target).repository);
            } break;
            default: new Handler(Looper.getMainLooper()).post(new MainThreadTask(this)); break;
        }
    }
}
