/*
 * Drives the main login screen. onUsernameSubmitted validates the input and blocks repeat submits
 * with isLoginInProgress. It then either requests an SDP token for a mobile-data login or calls
 * attemptLogin, which sends credentials through loginService. handleLoginToken later routes the
 * resulting token to the view. activity and loginService must be set before any of these are
 * called.
 */
package app.ui.signin;

import analytics.Events;

import android.app.Activity;

import app.base2.BasePresenter;

import app.dialogs.SignInManager;

import app.account.AccountClient;

import app.login.response.LoginSdpMapper;

import app.ui.util.AndroidUtilsKt;

import authflow.LoginCallback;

import helpers.DateFormatter;
import validation.InputValidator;
import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.adapter.entity.request.ApiLoginViaSdpRequest;
import gr.dorvovik.id.sdk.core.models.LoginFlowsEnum;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.flow.signin.LoginView;

import login.MultiResultHandler;
import login.ResponseForwarder;
import login.SessionManager;

import logging2.StringUtils;

import mvp.MvpView;

import callback.ApiCallHandler;

import java.util.Objects;

public class LoginPresenter extends BasePresenter {


    public final SDKConfiguration config;
    public SignInManager loginService;
    /**
     * Used for analytics events, the format-type check and SignInManager.getInstanceAndRefresh.
     */
    public Activity activity;

    /**
     * Once true, onUsernameSubmitted ignores further valid usernames.
     */
    public boolean isLoginInProgress;

    public LoginPresenter(SDKConfiguration config) {
        this.config = config;
    }

    @Override
    public void detachView(boolean initialCall) {
        super.detachView(initialCall);

    }

    @Override
    public void attachView(MvpView view) {
        // Progress visibility follows the configuration's login close button flag.
        this.view = (LoginView) view;
        ((LoginView) getView()).setProgressVisible(AndroidUtilsKt.isTrue(config.getLoginShowCloseButton()));
    }

    /**
     * Logs one analytics event, checking for a phone number first, then an email; other usernames
     * log nothing but are still sent. The three unused credential arguments are null, and
     * MultiResultHandler receives this presenter and the username.
     */
    public final void attemptLogin(String username, String pin) {
        if (InputValidator.isPhoneNumber(username)) {
            Events.logEvent(activity, "sdk_login_attempt_msisdn", false);
        } else if (StringUtils.isValidEmail(username)) {
            Events.logEvent(activity, "sdk_login_attempt_mail", false);
        }
        loginService.loginWithCredentials(username, null, null, null, pin, false, new MultiResultHandler(this, username));
    }

    public void handleLoginToken(YoloToken yoloToken, String username) {
        SignInManager.getInstanceAndRefresh(activity);
        // SignInManager.getInstanceAndRefresh runs before the static isTvDevice is read. On a TV,
        // the MANUAL_REG, REG and REG_AUTH flows show a message with the username instead of
        // completing. Every other case goes to onLoginSuccess.
        if (SignInManager.isTvDevice && (yoloToken.getLoginFlow() == LoginFlowsEnum.MANUAL_REG || yoloToken.getLoginFlow() == LoginFlowsEnum.REG || yoloToken.getLoginFlow() == LoginFlowsEnum.REG_AUTH)) {
            ((LoginView) getView()).showMessage(username);
        } else {

            ((LoginView) getView()).onLoginSuccess(yoloToken, username);

        }
    }

    public void showUsernameValidity(String username) {
        // Any non-empty text enables the buttons; format validation happens only on submit.
        if (StringUtils.isNotEmpty(username)) {
            ((LoginView) getView()).setButtonsEnabled(true);
        } else {
            ((LoginView) getView()).setButtonsEnabled(false);
        }
    }

    public void onUsernameSubmitted(String username) {
        // Invalid input shows a dialog and hides loading without setting isLoginInProgress, so the
        // user can retry. Valid input while a login is running does nothing.
        if (!InputValidator.isPhoneNumber(username) && !StringUtils.isValidEmail(username)) {
            ((LoginView) getView()).showConfirmDialog(R.string.title_default_title, R.string.login_invalid_username_inserted, R.string.ok_button);
            ((LoginView) getView()).setLoadingVisible(false);
        } else if (!isLoginInProgress) {
            ((LoginView) getView()).showLoading();
            isLoginInProgress = true;
            // The ternary reduces to getFormatType(activity) == 2. Only that format type combined
            // with a phone number takes the SDP path; everything else goes to attemptLogin with a
            // null pin.
            if ((DateFormatter.getFormatType(activity) == 2 ? 1 : 0) != 0 && InputValidator.isPhoneNumber(username)) {
                Events.logEvent(activity, "sdk_login_attempt_data", false);
                // Requests an SDP token for the mobile-data login
                SignInManager loginService = this.loginService;
                LoginCallback callback = new LoginCallback(this, username);
                SessionManager sessionManager = loginService.authService;
                ResponseForwarder forwarder = new ResponseForwarder(sessionManager, callback, 2);
                AccountClient client = (AccountClient) sessionManager.api;
                // Fails fast with NullPointerException when the session manager holds no API
                // client, before any request is built.
                Objects.requireNonNull(client);
                ApiLoginViaSdpRequest request = new ApiLoginViaSdpRequest();
                LoginSdpMapper mapper = new LoginSdpMapper(0);
                // The request is sent asynchronously with an empty ApiLoginViaSdpRequest and with
                // the URL and credentials from the client configuration. LoginSdpMapper converts
                // the reply, and the ResponseForwarder passes it on to LoginCallback.
                client.getApiServices().getSDPToken(client.getConfiguration().getSdpUrl(), request, client.getConfiguration().getSdpUsername(), client.getConfiguration().getSdpPassword())
                        .enqueue(new ApiCallHandler(forwarder, mapper));
            } else {
                attemptLogin(username, null);
            }
        }

    }
}
