/*
 * A single Callback implementation whose behaviour depends on kind, fixed by the constructor used:
 * 0 for LearningActionBlock, 1 for TaskResultCallback, 2 for UserAvatarPresenter and 3 for
 * ChangePasswordPresenter. onSuccess, onError and retry each switch on kind and cast target to the
 * matching type. Kinds 0 and 3 answer success by calling retry. Kind 1 turns a registered account
 * into a login request, and kind 2 refreshes the avatar view.
 */
package login.wiring;

import app.login.response.GenericResponseMapper;
import app.login.response.YoloTokenMapper;

import app.account.AccountService;
import app.account.AccountClient;

import app.ui.handlers.UserAvatarPresenter;

import callback.Callback;
import callback.ApiCallHandler;

import dt.ote.poc.data.exception.InternalException;
import dt.ote.poc.presentation.view.login.nosubscriber.NoSubscriberFragment;

import auth.sdk.error.AuthException;

import events.EventBus;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.EventType;
import gr.dorvovik.id.sdk.core.adapter.ApiServices;
import gr.dorvovik.id.sdk.core.adapter.entity.request.BaseRequestData;
import gr.dorvovik.id.sdk.core.adapter.entity.request.LoginWithGUIDAndOTPRequest;
import gr.dorvovik.id.sdk.core.models.RegisterAccount;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.component.user.UserAvatarInterface;

import kotlin.jvm.internal.Intrinsics;

import presenters.ChangePasswordPresenter;
import password.ChangePasswordRetryAction;

import installation.InstallationStore;

import login.LoginCompletionHandler;
import login.SessionManager;

import app.dialogs.TaskResultCallback;

public class ApiCallback implements Callback {
    public final int kind;
    public final Object target;

    public ApiCallback(ChangePasswordPresenter changePasswordPresenter) {
        this.kind = 3;
        this.target = changePasswordPresenter;
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // For kind 0, a success re-runs the fragment's login initialisation through retry.
                retry();
                return;
            case 1: {
                // Log in with the GUID and one-time code of the new account
                RegisterAccount registerAccount = (RegisterAccount) obj;
                // The account service comes from the SessionManager held as the
                // TaskResultCallback's source, and it is used as an AccountClient below.
                AccountService authService = ((SessionManager) ((TaskResultCallback) this.target).source).api;
                String guid = registerAccount.getGuid();
                String otp = registerAccount.getOtp();
                // The login result goes to a LoginCompletionHandler built around this callback.
                LoginCompletionHandler completionHandler = new LoginCompletionHandler(this);
                AccountClient defaultAuthService = (AccountClient) authService;
                User user = new User();
                user.setUsername(guid);
                user.setPassword(otp);
                YoloTokenMapper responseMapper = new YoloTokenMapper(new GenericResponseMapper(1), defaultAuthService.getConfiguration());
                ApiServices apiServices = defaultAuthService.getApiServices();
                String header = defaultAuthService.getChannel();
                LoginWithGUIDAndOTPRequest request = new LoginWithGUIDAndOTPRequest();
                InstallationStore requestContext = InstallationStore.getInstance();
                // The singleton's request data is updated in place with its installation ID and
                // then attached to this request.
                requestContext.requestData.setInstallationId(requestContext.installationId);
                request.setIntroduceRequest(requestContext.requestData);
                request.setCredentials(new LoginWithGUIDAndOTPRequest().new LoginWithGUIDAndOTPRequestData(user.getUsername(),
                        user.getPassword()));
                // The request is enqueued with an ApiCallHandler that combines completionHandler
                // and responseMapper, and the constant token-type argument is passed alongside it.
                apiServices.loginWithGUIDAndCode(header, request, "GUID_TOKEN").enqueue(new ApiCallHandler(completionHandler, responseMapper));
                return;
            }
            case 2: {
                User user = (User) obj;
                ((UserAvatarInterface) ((UserAvatarPresenter) this.target).getView()).hideLoading();
                ((UserAvatarPresenter) this.target).attached = true;
                // Loading is hidden and attached is set before the update event is posted and the
                // view receives the user.
                EventBus.post(EventType.AVATAR_UPDATE, user);
                ((UserAvatarInterface) ((UserAvatarPresenter) this.target).getView()).setData(user);
                return;
            }
            // Kind 3 lands here and, like kind 0, answers success with retry.
            default:
                retry();
                return;
        }
    }

    @Override
    public void onError(AuthException exc) {
        switch (this.kind) {
            case 0:
                // Kind 0 replaces the auth error with the generic error title and the network
                // error text, keeping exc as the cause.
                String unknownErrorTitle = ((LearningActionBlock) this.target).fragment.getString(R.string.gen_error_title);
                Intrinsics.checkNotNullExpressionValue(unknownErrorTitle, "getString(R.string.gen_error_title)");
                String unknownErrorDesc = ((LearningActionBlock) this.target).fragment.getString(R.string.network_error);
                Intrinsics.checkNotNullExpressionValue(unknownErrorDesc, "getString(R.string.network_error)");
                ((LearningActionBlock) this.target).fragment.handleError(new InternalException(unknownErrorTitle, unknownErrorDesc, exc));
                // exc may be null; its stack trace is printed only when present.
                if (exc != null) {
                    exc.printStackTrace();
                }
                return;
            // Kind 1 forwards the error to the Callback kept as the TaskResultCallback's extra.
            case 1:
                ((Callback) ((TaskResultCallback) this.target).extra).onError(exc);
                return;
            case 2:
                ((UserAvatarInterface) ((UserAvatarPresenter) this.target).getView()).hideLoading();
                ((UserAvatarPresenter) this.target).showError(exc);
                return;
            // Kind 3 hides loading and lets the presenter show the API error.
            default:
                ((ChangePasswordPresenter) this.target).getView().hideLoading();
                ((ChangePasswordPresenter) this.target).showApiError(exc);
                return;
        }
    }

    /**
     * retry handles kind 0 and sends every other kind to the ChangePasswordPresenter branch;
     * within this class, onSuccess calls it only for kinds 0 and 3.
     */
    public void retry() {
        switch (this.kind) {
            case 0: {
                NoSubscriberFragment fragment = ((LearningActionBlock) this.target).fragment;
                fragment.getClass();
                try {
                    // Loading is switched off before the login is re-initialised; if that throws,
                    // the error is shown and loading is switched back on.
                    fragment.setLoading(false);
                    fragment.initDorvovikIdLogin();
                } catch (Exception e) {
                    fragment.handleError(e);
                    fragment.setLoading(true);
                }
                return;
            }
            default: {
                ChangePasswordPresenter presenter = (ChangePasswordPresenter) this.target;
                // The retry is posted to the presenter's handler rather than run inline.
                presenter.handler.post(new ChangePasswordRetryAction(presenter));
                return;
            }
        }
    }

    public ApiCallback(UserAvatarPresenter userAvatarPresenter) {
        this.kind = 2;
        this.target = userAvatarPresenter;
    }

    public ApiCallback(LearningActionBlock learningActionBlock) {
        this.kind = 0;
        this.target = learningActionBlock;
    }

    public ApiCallback(TaskResultCallback taskResultCallback) {
        this.kind = 1;
        this.target = taskResultCallback;
    }
}
