/*
 * Routes the outcome of asynchronous sign-in, registration, validation, address, authorization,
 * consent, recovery and reset requests back to whatever started them. Each constructor fixes a
 * kind code and fills the untyped source, data and extra slots. Every callback method switches on
 * kind and casts those slots back to the types that constructor stored. onSuccess(Object) is the
 * entry point for results: tokens go to onLoginToken, validation messages go to
 * onValidationMessage, and the other kinds run the no-argument onSuccess on stored values. onError
 * mirrors the same kinds, usually hiding a loading indicator before showing the error.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.account.AccountClient;
import app.account.AccountService;

import app.authorization.AuthorizationStep1Presenter;

import app.dispatch.DispatchRunnable;

import app.login.flow.HijackViewPresenter;

import app.login.response.LoginSdpMapper;

import app.recover.RecoverSelectAccountPresenter;
import app.recover.RecoverSuggestionsPresenter;

import app.ui.reset.ResetPasswordPresenter;

import app.ui.signin.LoginCredentialsPresenter;

import address.AddUpdateAddressPresenter;
import address.AddressSaveCallback;

import dialogs.Dialogs;
import callback.ApiCallHandler;
import callback.Callback;

import auth.sdk.error.AuthException;

import analytics.Events;
import validation.InputValidator;

import consent.ConsentPresenter;

import runners.ConsentSuccessRunnable;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.adapter.entity.request.SendValidationMessageRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ServicesResponse;
import gr.dorvovik.id.sdk.core.models.Address;
import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;
import gr.dorvovik.id.sdk.core.models.GenericResponse;
import gr.dorvovik.id.sdk.core.models.RecoverSuggestion;
import gr.dorvovik.id.sdk.core.models.RegisterAccount;
import gr.dorvovik.id.sdk.core.models.ResetPassword;
import gr.dorvovik.id.sdk.core.models.SessionInfo;
import gr.dorvovik.id.sdk.core.models.SetConsent;
import gr.dorvovik.id.sdk.core.models.UpdatePrimaryAddress;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.UserWithLoginSuggestions;
import gr.dorvovik.id.sdk.core.models.ValidationMessage;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.common.login.usernameExists.HijackView;
import gr.dorvovik.id.sdk.ui.flow.address.addupdate.NewOrUpdateAddressView;
import gr.dorvovik.id.sdk.ui.flow.consent.ConsentActivity_;
import gr.dorvovik.id.sdk.ui.flow.reset.ResetPasswordView;
import gr.dorvovik.id.sdk.ui.flow.signin.LoginCredentialsView;

import java.util.ArrayList;

import login.SessionManager;
import login.UserManager;

import login.wiring.ApiCallback;

import logging2.SdkLogger;
import logging2.StringUtils;

import model.AuthorizationType;
import model.FlowType;

import runners.ErrorPostRunnable;

public class TaskResultCallback implements Callback {

    /**
     * Holds the second constructor argument, except for kind 1, where it is the User passed third.
     * Its type depends on kind: a token, user, username, list, profiles, response, suggestion, or
     * for kind 12 the Context.
     */
    public final Object data;

    /**
     * Holds the remaining constructor argument. It is a downstream Callback for kinds 0 to 4, the
     * password for kind 5, the username for kind 12, and a Context or model object for the others.
     */
    public final Object extra;

    /**
     * The object that issued the request and gets the outcome. Its class is implied by kind, for
     * example SignInManager for kinds 0 and 1 and SessionManager for kinds 2 and 3.
     */
    public final Object source;

    // Selects which of the result behaviours below this instance performs.
    public final int kind;

    /**
     * Kind numbers do not follow constructor order. Overloads with the same source type are told
     * apart only by parameter types. A String third argument selects kind 5 and a Context selects
     * kind 6. Kind 12 takes the Context before the username, while kind 13 takes the username
     * first.
     */
    public TaskResultCallback(SignInManager signInManager, YoloToken yoloToken, Callback callback) {
        this.kind = 0;
        this.source = signInManager;
        this.data = yoloToken;
        this.extra = callback;
    }

    /**
     * Kind 1 reports account registration; a non-null RegisterAccount result is forwarded to the
     * Callback in extra.
     */
    public TaskResultCallback(SignInManager signInManager, Callback callback, User user) {
        this.kind = 1;
        this.source = signInManager;
        this.extra = callback;
        this.data = user;
    }

    public TaskResultCallback(UserManager userManager, String contact, Callback callback) {
        this.kind = 4;
        this.source = userManager;
        this.data = contact;
        this.extra = callback;
    }

    public TaskResultCallback(AddressSaveCallback addressSaveCallback, ArrayList arrayList, Address address) {
        this.kind = 7;
        this.source = addressSaveCallback;
        this.data = arrayList;
        this.extra = address;
    }

    public TaskResultCallback(AuthorizationStep1Presenter authorizationStep1Presenter, BillingProfiles billingProfiles, AuthorizeAssetValue authorizeAssetValue) {
        this.kind = 8;
        this.source = authorizationStep1Presenter;
        this.data = billingProfiles;
        this.extra = authorizeAssetValue;
    }

    public TaskResultCallback(SessionManager sessionManager, YoloToken yoloToken, Callback callback) {
        this.kind = 2;
        this.source = sessionManager;
        this.data = yoloToken;
        this.extra = callback;
    }

    /**
     * Kind 3 first receives a validation message and then registers the stored User, so the same
     * instance serves two steps.
     */
    public TaskResultCallback(SessionManager sessionManager, User user, Callback callback) {
        this.kind = 3;
        this.source = sessionManager;
        this.data = user;
        this.extra = callback;
    }

    public TaskResultCallback(ConsentPresenter consentPresenter, ServicesResponse servicesResponse, Context context) {
        this.kind = 9;
        this.source = consentPresenter;
        this.data = servicesResponse;
        this.extra = context;
    }

    public TaskResultCallback(HijackViewPresenter hijackViewPresenter, String username, String password) {
        this.kind = 5;
        this.source = hijackViewPresenter;
        this.data = username;
        this.extra = password;
    }

    public TaskResultCallback(HijackViewPresenter hijackViewPresenter, String username, Context context) {
        this.kind = 6;
        this.source = hijackViewPresenter;
        this.data = username;
        this.extra = context;
    }

    public TaskResultCallback(RecoverSelectAccountPresenter recoverSelectAccountPresenter, RecoverSuggestion recoverSuggestion, Context context) {
        this.kind = 10;
        this.source = recoverSelectAccountPresenter;
        this.data = recoverSuggestion;
        this.extra = context;
    }

    public TaskResultCallback(RecoverSuggestionsPresenter recoverSuggestionsPresenter, String username, Context context) {
        this.kind = 11;
        this.source = recoverSuggestionsPresenter;
        this.data = username;
        this.extra = context;
    }

    /**
     * MultiCaseDialogClickListener kind 3 relies on this order: data is the Context and extra is
     * the username.
     */
    public TaskResultCallback(ResetPasswordPresenter resetPasswordPresenter, Context context, String username) {
        this.kind = 12;
        this.source = resetPasswordPresenter;
        this.data = context;
        this.extra = username;
    }

    public TaskResultCallback(LoginCredentialsPresenter loginCredentialsPresenter, String username, Context context) {
        this.kind = 13;
        this.source = loginCredentialsPresenter;
        this.data = username;
        this.extra = context;
    }

    /**
     * Delivers a login token for kinds 2, 5, 6 and 13. The default branch casts source to
     * LoginCredentialsPresenter, so kind 13 is the only other kind that may reach it.
     */
    public void onLoginToken(YoloToken yoloToken) {
        switch (this.kind) {
            case 2:
                // The wrapper takes the user and flags from the incoming token before any
                // fallback, so only the services data can come from the stored token.
                UserWithLoginSuggestions userWithLoginSuggestions = new UserWithLoginSuggestions(yoloToken.getUser(), yoloToken.isAutoRegAuth(), yoloToken.isNewbie(), yoloToken.isShowConsent());
                // Example: if the response token has no services data but the token given at
                // construction does, the stored token's services data is used. If both lack it,
                // null is set.
                if (yoloToken.getServicesData() == null) {
                    yoloToken = (YoloToken) this.data;
                }
                userWithLoginSuggestions.setServicesData(yoloToken.getServicesData());
                ((Callback) this.extra).onSuccess(userWithLoginSuggestions);
                Events.logEvent(((SessionManager) this.source).context, "sdk_say_ticket", false);
                return;
            // Kind 5 hides loading first, then gives the view the token together with the username
            // and password captured when the hijack login started.
            case 5:
                ((HijackView) ((HijackViewPresenter) this.source).getView()).hideLoading();
                HijackViewPresenter hijackViewPresenter = (HijackViewPresenter) this.source;
                String username = (String) this.data;
                String password = (String) this.extra;
                ((HijackView) hijackViewPresenter.getView()).onPhoneTokenReceived(yoloToken, username, password);
                return;
            case 6:
                ((HijackView) ((HijackViewPresenter) this.source).getView()).hideLoading();
                // The username is tested as a phone number before email. One that matches neither
                // logs no event, but the token is still delivered.
                if (InputValidator.isPhoneNumber((String) this.data)) {
                    Events.logEvent((Context) this.extra, "sdk_login_credentials_success_msisdn", true);
                } else if (StringUtils.isValidEmail((String) this.data)) {
                    Events.logEvent((Context) this.extra, "sdk_login_credentials_success_mail", true);
                }
                ((HijackView) ((HijackViewPresenter) this.source).getView()).onTokenReceived(yoloToken, (String) this.data);
                return;
            default:
                // Kind 13 classifies the username the same way as kind 6, then hides loading and
                // reports the login success to the credentials view.
                if (InputValidator.isPhoneNumber((String) this.data)) {
                    Events.logEvent((Context) this.extra, "sdk_login_credentials_success_msisdn", true);
                } else if (StringUtils.isValidEmail((String) this.data)) {
                    Events.logEvent((Context) this.extra, "sdk_login_credentials_success_mail", true);
                }
                ((LoginCredentialsView) ((LoginCredentialsPresenter) this.source).getView()).hideLoading();
                ((LoginCredentialsView) ((LoginCredentialsPresenter) this.source).getView()).onLoginSuccess(yoloToken, (String) this.data);
                return;
        }
    }

    /**
     * Handles validation messages for kind 3 and, through the default branch, kind 11. The default
     * casts source to RecoverSuggestionsPresenter, so no other kind may call it.
     */
    public void onValidationMessage(ValidationMessage validationMessage) {
        switch (this.kind) {
            // Kind 3 saves the message's token as session info before the registration request is
            // sent. The registration call gets this same instance wrapped in an ApiCallback.
            case 3:
                ((SessionManager) this.source).storage.saveSessionInfo(new SessionInfo(validationMessage.getToken()));
                ((AccountClient) ((SessionManager) this.source).api).registerAccount((User) this.data, new ApiCallback(this));
                return;
            // Kind 11 hides loading and stores the message as session info before choosing the
            // next screen.
            default:
                ((RecoverSuggestionsPresenter) this.source).getView().hideLoading();
                ((RecoverSuggestionsPresenter) this.source).repository.storeSessionInfo(validationMessage);
                // There is no third outcome here: any input that isMsisdn rejects is logged as a
                // mail success and sent to email recovery.
                if (InputValidator.isMsisdn((String) this.data)) {
                    Events.logEvent((Context) this.extra, "sdk_forgot_paswd_success_msisdn", true);
                    ((RecoverSuggestionsPresenter) this.source).getView().openCodeScreen(((RecoverSuggestionsPresenter) this.source).selectedInput, (String) this.data, true);
                    return;
                } else {
                    Events.logEvent((Context) this.extra, "sdk_forgot_paswd_success_mail", true);
                    ((RecoverSuggestionsPresenter) this.source).getView().showEmailRecovery((String) this.data);
                    return;
                }
        }
    }

    /**
     * Handles failures for every kind. Kinds 3 and 4 only forward the exception to the stored
     * callback, while presenter-backed kinds hide loading and call showApiError.
     */
    @Override
    public void onError(AuthException authException) {
        switch (this.kind) {
            case 0:
                // Title and message fall back to empty strings when contextRef is null or its
                // Context has been released.
                String title = ((SignInManager) this.source).contextRef != null && ((SignInManager) this.source).contextRef.get() != null ? ((SignInManager) this.source).contextRef.get().getString(R.string.yolo_failure_alert_title) : "";
                String message = ((SignInManager) this.source).contextRef != null && ((SignInManager) this.source).contextRef.get() != null ? ((SignInManager) this.source).contextRef.get().getString(R.string.yolo_failure_alert_text) : "";
                // A communication error swaps in the connection-specific title and message, but
                // only while the Context is still reachable. Otherwise the generic texts or empty
                // defaults stay.
                if (authException.isCommunicationError() && ((SignInManager) this.source).contextRef != null && ((SignInManager) this.source).contextRef.get() != null) {
                    message = ((SignInManager) this.source).contextRef.get().getString(R.string.yolo_failure_alert_connection_text);
                    title = ((SignInManager) this.source).contextRef.get().getString(R.string.yolo_failure_alert_connection_title);
                }
                // The DispatchRunnable carrying this instance, title and message is posted to the
                // main looper, so it runs on the main thread whatever thread called onError.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, title, message));
                return;
            case 1:
                // Both the sign-in manager's error handling and the stored callback are notified,
                // in that order.
                SdkLogger.error("Error while registering account for username: " + ((User) this.data).getUsername(), authException);
                ((SignInManager) this.source).handleError(((SignInManager) this.source).getSignInCallback(), authException, ((SignInManager) this.source).contextRef);
                ((Callback) this.extra).onError(authException);
                return;
            case 2:
                // The error event uses the same name as the success event logged by onLoginToken
                // for kind 2.
                Events.logErrorEvent(((SessionManager) this.source).context, "sdk_say_ticket", authException);
                ((Callback) this.extra).onError(authException);
                return;
            case 3:
                ((Callback) this.extra).onError(authException);
                return;
            case 4:
                ((Callback) this.extra).onError(authException);
                return;
            case 5:
                ((HijackView) ((HijackViewPresenter) this.source).getView()).hideLoading();
                ((HijackViewPresenter) this.source).showApiError(authException);
                return;
            case 6:
                ((HijackView) ((HijackViewPresenter) this.source).getView()).hideLoading();
                if (InputValidator.isPhoneNumber((String) this.data)) {
                    Events.logErrorEvent((Context) this.extra, "sdk_login_credentials_error_msisdn", authException);
                } else if (StringUtils.isValidEmail((String) this.data)) {
                    Events.logErrorEvent((Context) this.extra, "sdk_login_credentials_error_mail", authException);
                }
                ((HijackViewPresenter) this.source).showApiError(authException);
                return;
            case 7:
                ((NewOrUpdateAddressView) ((AddressSaveCallback) this.source).presenter.getView()).hideLoading();
                ((AddressSaveCallback) this.source).presenter.showApiError(authException);
                return;
            case 8:
                ((AuthorizationStep1Presenter) this.source).getView().hideLoading();
                ((AuthorizationStep1Presenter) this.source).showApiError(authException);
                return;
            case 9:
                // Kind 9 posts its error handling to the main looper, passing this instance and
                // the exception to ErrorPostRunnable.
                new Handler(Looper.getMainLooper()).post(new ErrorPostRunnable(this, authException));
                return;
            case 10:
                // The suggestion's emailOrUsername picks the event name, and a value matching
                // neither test logs nothing. Loading is hidden and the error shown in every case.
                if (InputValidator.isPhoneNumber(((RecoverSuggestion) this.data).getEmailOrUsername())) {
                    Events.logErrorEvent((Context) this.extra, "sdk_forgot_paswd_error_msisdn", authException);
                } else if (StringUtils.isValidEmail(((RecoverSuggestion) this.data).getEmailOrUsername())) {
                    Events.logErrorEvent((Context) this.extra, "sdk_forgot_paswd_error_mail", authException);
                }
                ((RecoverSelectAccountPresenter) this.source).getView().hideLoading();
                ((RecoverSelectAccountPresenter) this.source).showApiError(authException);
                return;
            case 11:
                ((RecoverSuggestionsPresenter) this.source).showApiError(authException);
                if (InputValidator.isMsisdn((String) this.data)) {
                    Events.logErrorEvent((Context) this.extra, "sdk_forgot_paswd_error_msisdn", authException);
                } else {
                    Events.logErrorEvent((Context) this.extra, "sdk_forgot_paswd_error_mail", authException);
                }
                ((RecoverSuggestionsPresenter) this.source).getView().hideLoading();
                return;
            case 12:
                ((ResetPasswordView) ((ResetPasswordPresenter) this.source).getView()).hideLoading();
                ((ResetPasswordPresenter) this.source).showApiError(authException);
                return;
            default:
                // The default branch serves kind 13 and follows the same event rules as kind 6.
                if (InputValidator.isPhoneNumber((String) this.data)) {
                    Events.logErrorEvent((Context) this.extra, "sdk_login_credentials_error_msisdn", authException);
                } else if (StringUtils.isValidEmail((String) this.data)) {
                    Events.logErrorEvent((Context) this.extra, "sdk_login_credentials_error_mail", authException);
                }
                ((LoginCredentialsView) ((LoginCredentialsPresenter) this.source).getView()).hideLoading();
                ((LoginCredentialsPresenter) this.source).showApiError(authException);
                return;
        }
    }

    /**
     * Kinds 2, 5, 6 and 13 pass the token to onLoginToken, and kinds 3 and 11 pass the message to
     * onValidationMessage. Kinds 0, 4, 7, 8, 9, 10 and 12 only cast the result, which throws
     * ClassCastException for a wrong type, and then run onSuccess on the stored values.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                YoloToken yoloToken = (YoloToken) result;
                onSuccess();
                return;
            case 1:
                RegisterAccount registerAccount = (RegisterAccount) result;
                // A null RegisterAccount ends here; the stored callback gets neither a success nor
                // an error.
                if (registerAccount != null) {
                    ((Callback) this.extra).onSuccess(registerAccount);
                    return;
                }
                return;
            case 2:
                onLoginToken((YoloToken) result);
                return;
            case 3:
                onValidationMessage((ValidationMessage) result);
                return;
            case 4:
                GenericResponse genericResponse = (GenericResponse) result;
                onSuccess();
                return;
            case 5:
                onLoginToken((YoloToken) result);
                return;
            case 6:
                onLoginToken((YoloToken) result);
                return;
            case 7:
                UpdatePrimaryAddress updatePrimaryAddress = (UpdatePrimaryAddress) result;
                onSuccess();
                return;
            case 8:
                ValidationMessage validationMessage = (ValidationMessage) result;
                onSuccess();
                return;
            case 9:
                SetConsent setConsent = (SetConsent) result;
                onSuccess();
                return;
            case 10:
                ValidationMessage validationMessage2 = (ValidationMessage) result;
                onSuccess();
                return;
            case 11:
                onValidationMessage((ValidationMessage) result);
                return;
            case 12:
                ResetPassword resetPassword = (ResetPassword) result;
                onSuccess();
                return;
            default:
                onLoginToken((YoloToken) result);
                return;
        }
    }

    /**
     * Acts on the values stored at construction, not on a result. In this class it is called only
     * for kinds 0, 4, 7, 8, 9, 10 and 12, and its default branch assumes kind 12.
     */
    public void onSuccess() {
        switch (this.kind) {
            case 0:
                // When the token asks for consent, the stored callback gets the token and a
                // consent screen opens. The sign-in callback is not called and no success event is
                // tracked.
                if (((YoloToken) this.data).isShowConsent()) {
                    Callback callback = (Callback) this.extra;
                    // A null stored callback is skipped on both paths.
                    if (callback != null) {
                        callback.onSuccess((YoloToken) this.data);
                    }
                    Context context = ((SignInManager) this.source).contextRef.get();
                    // If the Context has been released, the consent screen is skipped after the
                    // callback has already run.
                    if (context == null) {
                        return;
                    }
                    Intent intent = new Intent(context, ConsentActivity_.class);
                    // An Activity starts consent with a negative request code, so no result is
                    // expected. Any other Context needs FLAG_ACTIVITY_NEW_TASK to start an
                    // activity.
                    if (context instanceof Activity) {
                        ((Activity) context).startActivityForResult(intent, -1, null);
                    } else {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent, null);
                    }
                    return;
                }
                Callback callback2 = (Callback) this.extra;
                if (callback2 != null) {
                    callback2.onSuccess((YoloToken) this.data);
                }
                ((SignInManager) this.source).getSignInCallback().onSuccess(((YoloToken) this.data).getUser());
                // Tracked only on the path without consent, after both callbacks.
                Events.trackEvent("sdk_login_success");
                return;
            case 4:
                // Kind 4 sends a validation message for the stored contact, using the GUID from
                // the current session's token and the PROFILE flow. The session must hold a token
                // when this runs. The reply is mapped by LoginSdpMapper and passed to the stored
                // callback through ApiCallHandler.
                AccountService accountService = ((UserManager) this.source).api;
                String contact = (String) this.data;
                Callback callback3 = (Callback) this.extra;
                AccountClient accountClient = (AccountClient) accountService;
                accountClient.getApiServices().sendValidationMessage(accountClient.getChannel(), new SendValidationMessageRequest(contact, accountClient.getSession().getYoloToken().getGuid(), FlowType.PROFILE), "3").enqueue(new ApiCallHandler(callback3, new LoginSdpMapper(1)));
                return;
            case 7:
                AddressSaveCallback addressSaveCallback = (AddressSaveCallback) this.source;
                AddUpdateAddressPresenter addUpdateAddressPresenter = addressSaveCallback.presenter;
                // Kind 7 saves through a static helper. It passes the presenter's current
                // addresses, the list and address stored at construction, and the callback's isNew
                // flag.
                AddUpdateAddressPresenter.saveAddress(addUpdateAddressPresenter, addUpdateAddressPresenter.addresses, (ArrayList) this.data, (Address) this.extra, addressSaveCallback.isNew);
                return;
            // Kind 8 hides loading and moves to the billing step with the stored profiles and
            // asset value, null for the third value, and service-user authorization.
            case 8:
                ((AuthorizationStep1Presenter) this.source).getView().hideLoading();
                ((AuthorizationStep1Presenter) this.source).getView().proceedToBillingStep((BillingProfiles) this.data, (AuthorizeAssetValue) this.extra, null, AuthorizationType.SERVICE_USER_AUTHORIZATION);
                return;
            case 9:
                // Kind 9 posts its success work to the main looper, as its error path does.
                new Handler(Looper.getMainLooper()).post(new ConsentSuccessRunnable(this));
                return;
            case 10:
                ((RecoverSelectAccountPresenter) this.source).getView().hideLoading();
                // Only match case PHONE leads to the result screen with the presenter's text. Any
                // other match case, including null, is logged as mail and proceeds with the
                // selected email or username.
                if (RecoverSuggestion.MatchCase.PHONE.equals(((RecoverSuggestion) this.data).getMatchCase())) {
                    Events.logEvent((Context) this.extra, "sdk_forgot_paswd_success_msisdn", true);
                    ((RecoverSelectAccountPresenter) this.source).getView().navigateToResult(((RecoverSelectAccountPresenter) this.source).text, ((RecoverSuggestion) this.data).getEmailOrUsername());
                    return;
                } else {
                    Events.logEvent((Context) this.extra, "sdk_forgot_paswd_success_mail", true);
                    ((RecoverSelectAccountPresenter) this.source).getView().proceedWithSelection(((RecoverSuggestion) this.data).getEmailOrUsername());
                    return;
                }
            default:
                ((ResetPasswordView) ((ResetPasswordPresenter) this.source).getView()).hideLoading();
                // The default branch serves kind 12, where data is the Context; the alert's title,
                // message and button text all come from it.
                String title = ((Context) this.data).getString(R.string.title_default_title);
                String message = ((Context) this.data).getString(R.string.reset_pass_success);
                Context context = (Context) this.data;
                // The OK button gets a MultiCaseDialogClickListener built from this instance,
                // which gives kind 3. That kind dismisses the reset view and reopens sign-in with
                // the stored username.
                Dialogs.showAlert(title, message, context, context.getString(R.string.ok_button), new MultiCaseDialogClickListener(this));
                return;
        }
    }
}
