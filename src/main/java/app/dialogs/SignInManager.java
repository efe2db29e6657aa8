package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import yolo.YoloSingleton;

import app.account.AccountClient;

import analytics.Events;

import callback.ApiCallHandler;
import callback.Callback;

import app.sdk.SdkComponentImpl;

import app.flags.ValueHolder;

import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.adapter.entity.request.ApiLoginCredentialsRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.LogoutUserRequest;
import gr.dorvovik.id.sdk.core.models.RecoverAccount;
import gr.dorvovik.id.sdk.core.models.SessionInfo;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.UserWithLoginSuggestions;
import gr.dorvovik.id.sdk.core.models.ValidationMessage;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.flow.SignInActivity_;
import gr.dorvovik.id.sdk.ui.flow.consent.ConsentActivity_;

import installation.InstallationStore;

import logging.AppUtils;
import logging.LogFacade;

import logging2.SdkLogger;
import logging2.StringUtils;

import login.RecoverAccountHandler;
import login.SessionManager;
import login.SessionTokenHandler;
import login.TokenStorage;

import model.FlowType;

import orientation.HostOrientationRegistry;

import phonevalidation.LoginRequester;

import prefs.PrefsWriter;

import app.login.response.GenericResponseMapper;
import app.login.response.RecoverAccountMapper;
import app.login.response.LoginSdpMapper;
import app.login.response.ResponseMapper;
import gr.dorvovik.id.sdk.core.adapter.entity.response.StatusResponse;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;

/**
 * The responsibility of this class is to provide the interface to start the sign in and to
 * handle the login for the phone number validations.
 */
public class SignInManager extends ResponseMapper implements LoginRequester {

    /**
     * Single shared instance; every getInstance call repoints its context, so launches use
     * whichever context asked last.
     */
    public static final SignInManager INSTANCE = new SignInManager();
    /**
     * Set on first initialization and overwritten by applyLoginCase, so the latest of the two
     * wins.
     */
    public static boolean isTvDevice;
    public static boolean tvModeEnabled;
    /**
     * Held weakly so the process-wide singleton does not keep an Activity alive; get() returns
     * null once the context is collected.
     */
    public WeakReference<Context> contextRef;
    /**
     * The callback which will called has the result
     */
    private SignInCallback signInCallback;
    /**
     * Makes isTvOrForced return true even when the device is not a TV.
     */
    public boolean forceSignIn = false;
    /**
     * Whether the fields of the instance have been injected.
     */
    public static boolean initialized;
    public String prefilledSession;
    /**
     * The message passed to the sign in screen.
     */
    public String signInMessage = null;
    /**
     * One-shot: cleared by launchSignInActivity after use, and ignored while usernameHint is
     * non-empty.
     */
    public String prefilledUsername = null;
    public String usernameHint = null;
    /**
     * Only read together with prefilledUsername, and reset to false with it.
     */
    public boolean continueImmediately = false;
    public boolean autoLoginDisabled = false;
    /** The guid of the account being recovered (set from the recovery suggestion). */
    public String guid;

    /**
     * The service used for the session management.
     */
    public SessionManager authService;

    /**
     * The session store in the application runtime context
     */
    public TokenStorage sessionStore;

    public SDKConfiguration sdkConfiguration;
    /**
     * Last value given to applyLoginCase, including 0.
     */
    public int loginCase;

    public SignInCallback getSignInCallback() {
        return this.signInCallback;
    }

    public SignInManager() {
        super(2);
    }

    /**
     * SignInManager extends ResponseMapper for its handleError; it maps no responses itself.
     */
    @Override
    public Object mapResponse(StatusResponse response) {
        throw new UnsupportedOperationException("SignInManager maps no responses");
    }

    /**
     * Gets the instance of {@link SignInManager}, that can be used to login.
     * On first use the fields of the instance are injected and the TV flags are detected.
     *
     * @param context The context from which the view should be rendered.
     * @return The instance of {@link SignInManager}.
     */
    public static SignInManager getInstance(Context context) {
        // Replaced on every call, even after initialization.
        INSTANCE.contextRef = new WeakReference<>(context);

        // Injection, logger registration and TV detection run once per process; later contexts do
        // not change them.
        if (!initialized) {
            SdkLogger.debug("The sign in instance, is not initialized. Injecting now the fields.");

            ((SdkComponentImpl) AppUtils.getImageLoader(context)).inject(INSTANCE);

            SdkLogger.ensureInitialized();

            // Either the television or the leanback feature counts as a TV. The else branch leaves
            // tvModeEnabled as it was.
            if  (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEVISION) ||
                    context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
                isTvDevice = true;
                tvModeEnabled = true;
            } else {
                isTvDevice = false;
            }

            // Set only after injection succeeds, so an exception above leaves the instance
            // uninitialized and the next call retries.
            initialized = true;
        }

        return INSTANCE;
    }

    /**
     * Gets the instance of {@link SignInManager}, and refreshes the installation state.
     *
     * @param context The context from which the view should be rendered.
     * @return The instance of {@link SignInManager}.
     */
    public static SignInManager getInstanceAndRefresh(Context context) {
        INSTANCE.contextRef = new WeakReference<>(context);

        if (!initialized) {
            SdkLogger.debug("The sign in instance, is not initialized. Injecting now the fields.");

            ((SdkComponentImpl) AppUtils.getImageLoader(context)).inject(INSTANCE);

            SdkLogger.ensureInitialized();

            if  (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEVISION) ||
                    context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
                isTvDevice = true;
                tvModeEnabled = true;
            } else {
                isTvDevice = false;
            }

            initialized = true;
        }

        // Unlike the one-time setup above, this refresh runs on every call.
        InstallationStore.getInstance().initialize(context);

        return INSTANCE;
    }

    /**
     * Perform login after the sms-pin validation.
     * @param phoneNumber Phone number given in the login request.
     * @param pin The pin validation.
     * cases: 2 in validation pin on recover, 3 in validation pin on register.
     * @throws RuntimeException If no valid case is detected.
     */
    @Override
    public void login(String identifier, String phoneNumber, String pin, User user, int validationCase, boolean multiAccountFeatureAvailable, final Callback callback) {
        // The pin is masked so it never reaches the log.
        SdkLogger.info(MessageFormat.format("Execute the phone validation with phone: {0}, code: {1} and validation case: {2}", phoneNumber, "****", validationCase));

        // Only 2 (recover) and 3 (register) are accepted; any other value is logged at priority 6,
        // the Android error level, and then thrown.
        if (2 == validationCase) {
            SdkLogger.info("The case is: validation for recover");
            // Identifier and phone go to the callback so the recover flow can continue after the
            // pin checks out.
            RecoverFlowCallback recoverCallback = new RecoverFlowCallback(this, callback, identifier, phoneNumber);
            AccountClient accountService = (AccountClient) authService.api;
            SessionTokenHandler handler = new SessionTokenHandler(authService, recoverCallback, 0);
            accountService.getApiServices().recoverWithPhoneCode(phoneNumber, pin, accountService.getChannel(), "PIN")
                    .enqueue(new ApiCallHandler<>(handler, new LoginSdpMapper(1)));
        } else if (3 == validationCase) {
            SdkLogger.info("The case is: validation for register");
            ValidateFlowCallback validateCallback = new ValidateFlowCallback(this, callback, 0);
            AccountClient accountService = (AccountClient) authService.api;
            TaskResultCallback resultCallback = new TaskResultCallback(authService, user, validateCallback);
            accountService.getApiServices().validatePINorTOKEN(phoneNumber, pin, FlowType.REGISTRATION, accountService.getChannel(), "PIN")
                    .enqueue(new ApiCallHandler<>(resultCallback, new LoginSdpMapper(1)));
        } else {
            String message = "No validation case found, because the input value is: " + validationCase;
            SdkLogger.ensureInitialized();
            LogFacade.router.log(6, null, message, new Object[0]);
            throw new RuntimeException("No valid case found.");
        }
    }

    /**
     * Cancel the sign in process.
     */
    public void cancelSignIn() {
        // Reading the field once keeps the null check and the call on the same reference. The
        // callback is notified through onComplete, not an error, and stays set.
        SignInCallback signInCallback = this.signInCallback;
        if (signInCallback != null) {
            signInCallback.onComplete();
        }
    }

    /**
     * Stores the login case and updates the TV flags for it.
     */
    public void applyLoginCase(int targetLoginCase) {
        loginCase = targetLoginCase;
        // 0 clears both flags without consulting the registry.
        if (targetLoginCase == 0) {
            tvModeEnabled = false;
            isTvDevice = false;
            return;
        }
        // Ordinal 0 clears both flags, 1 enables TV mode only, and 2 marks a TV device as well.
        // Any other ordinal leaves the flags unchanged.
        switch (HostOrientationRegistry.ordinal(targetLoginCase)) {
            case 0: {
                tvModeEnabled = false;
                isTvDevice = false;
                break;
            }
            case 1: {
                tvModeEnabled = true;
                isTvDevice = false;
                break;
            }
            case 2: {
                tvModeEnabled = true;
                isTvDevice = true;
                break;
            }
        }
    }

    /**
     * This method can be used to handle a new YOLO token, if we just login with credentials and not with YOLO <br>
     * The new YOLO token should be from an account that we are just interested to login.
     *
     * @param token    The new yolo token.
     * @param callback The callback responsible to handle the YOLO token.
     */
    public void handleLoginToken(YoloToken token, Callback<YoloToken> callback) {
        // With session ids on, fetchSessionId handles the rest; nothing below runs.
        if (sdkConfiguration.getUseSessionId()) {
            authService.fetchSessionId(token, new TaskResultCallback(this, token, callback));
        } else {
            // The caller gets the token before the consent screen opens; the sign-in callback is
            // not notified on this path.
            if (token.isShowConsent()) {
                if (null != callback) {
                    callback.onSuccess(token);
                }
                // A request code of -1 means no result is delivered back to the activity.
                Context context = contextRef.get();
                Intent intent = new Intent(context, ConsentActivity_.class);
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, -1, null);
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent, null);
                }
            } else {
                // Order: caller callback, then sign-in callback, then the success event.
                if (null != callback) {
                    callback.onSuccess(token);
                }
                // Assumes startSignIn has already set the sign-in callback.
                getSignInCallback().onSuccess(token.getUser());
                Events.trackEvent("sdk_login_success");
            }
        }
    }

    /**
     * Return true when isTvDevice is true or we explicitly launch signIn for TV.
     */
    public boolean isTvOrForced() {
        if (isTvDevice) {
            return true;
        } else {
            return forceSignIn;
        }
    }

    /**
     * Move user to signIn flow.
     * When {@link SignInManager#prefilledUsername} is provided the corresponding Activity will be launched.
     * By setting also {@link SignInManager#continueImmediately} to true the flow will start from login with credentials instead of username.
     * <br>
     * Otherwise the default {@link SignInActivity_} will be launched.
     */
    public final void launchSignInActivity() {
        // The hint takes precedence over prefilledUsername. It is never cleared, so it applies to
        // every launch until changed.
        if (StringUtils.isNotEmpty(usernameHint)) {
            Context context = contextRef.get();
            Intent intent = new Intent(context, SignInActivity_.class);
            intent.putExtra("shouldPrefillUsername", Boolean.TRUE);
            intent.putExtra("username", usernameHint);
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, -1, null);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent, null);
            }
        } else if (StringUtils.isNotEmpty(prefilledUsername)) {
            String username = prefilledUsername;
            boolean continueImmediately = this.continueImmediately;

            SdkLogger.info("Open login with credentials prefilled: " + username + ", "
                    + "continueImmediately " + continueImmediately);

            // 3 opens credential login with the username filled in; 4 continues straight on from
            // it.
            int startCase = 3;
            if (continueImmediately) {
                startCase = 4;
            }

            Context context = contextRef.get();
            Intent intent = new Intent(context, SignInActivity_.class);
            intent.putExtra("startCase", Integer.valueOf(startCase));
            intent.putExtra("username", username);
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, -1, null);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent, null);
            }

            // Cleared so the next launch falls back to the default screen.
            this.prefilledUsername = null;
            this.continueImmediately = false;
        } else {
            Context context = contextRef.get();
            Intent intent = new Intent(context, SignInActivity_.class);
            // Passed as is, even when null, and kept for later launches.
            intent.putExtra("signInMessage", this.signInMessage);
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, -1, null);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent, null);
            }
        }
    }

    /**
     * Request a recover session for an account.
     *
     * @param username The username or the email.
     * @param callback The callback to handle the response of the request.
     */
    public void requestAccountRecovery(String username, Callback<RecoverAccount> callback) {
        AccountClient accountService = (AccountClient) authService.api;
        RecoverAccountHandler handler = new RecoverAccountHandler(authService, callback, 0);
        accountService.getApiServices().getRecoverAccountOptions(username, accountService.getChannel(), "USERNAMEOREMAIL")
                .enqueue(new ApiCallHandler<>(handler, new RecoverAccountMapper()));
    }

    /**
     * Login with username and password flow.
     *
     * @param username         The user's username, when the login with username/password follows, just after
     *                         signIn with pin.
     * @param password         User's password.
     * @param sessionId        The session id from previous action.
     * @param isMultiflow      The info about the multiflow.
     * @param multiAccount     Whether the access token of the stored YOLO token is sent along.
     * @param callback         The callback to provide the result of the operations.
     */
    public void loginWithCredentials(String username, String password, String sessionId, User isMultiflow, String validatedSession, boolean multiAccount, Callback<YoloToken> callback) {
        ApiLoginCredentialsRequest request = new ApiLoginCredentialsRequest(username, password, sessionId, isMultiflow, validatedSession);

        String yoloToken = null;
        // Requires a stored YOLO token whenever multiAccount is true, because its access token is
        // read unconditionally.
        if (multiAccount) {
            YoloToken yoloTokenContainer = sessionStore.getYoloToken();
            yoloToken = yoloTokenContainer.getAccessToken();
        }
        // yoloToken stays null unless multiAccount is set.
        authService.chooseLoginFlow(request, yoloToken, new RequestCallback(this, callback, 0));
    }

    /**
     * Logs out the current user and clears the stored session.
     *
     * @param callback The callback to provide the result of the request.
     */
    public void logout(Callback<Void> callback) {
        // Same reset as at the start of startSignIn.
        YoloSingleton autoLoginStorage = YoloSingleton.getInstance();
        autoLoginStorage.autoLogin = false;
        autoLoginStorage.hijackVisible = false;

        SdkLogger.info("Request log out.");

        YoloToken yoloToken = sessionStore.getYoloToken();

        // With no stored token the call ends here: no request is sent, the stored prefs are not
        // cleared, and loggedOut is not set.
        if (yoloToken == null) {
            callback.onError(null);
            return;
        } else {

            // An empty ticket is reported as success at once, with no server call.
            String ticket = yoloToken.getTicket();
            if (!StringUtils.isNullOrEmpty(ticket)) {
                ValidateFlowCallback logoutCallback = new ValidateFlowCallback(this, callback, 1);
                ValueHolder.getInstance().current = null;
                AccountClient accountService = (AccountClient) authService.api;
                LogoutUserRequest request = new LogoutUserRequest();
                request.setTicket(ticket);
                accountService.getApiServices().logout(accountService.getSession().getYoloToken().getGuid(), accountService.getChannel(), request)
                        .enqueue(new ApiCallHandler<>(logoutCallback, new GenericResponseMapper(0)));
            } else {
                callback.onSuccess(null);
            }
        }

        // Runs on both ticket branches as soon as the request is queued, without waiting for its
        // response. The keys are blanked to empty strings, not removed.
        PrefsWriter.putString(sessionStore.preferences, "YOLO_TOKEN_KEY", "");
        sessionStore.preferences.edit().putString("SESSION_INFO_KEY", "").apply();

        InstallationStore.getInstance().loggedOut = true;
    }

    /** Keeps the user of this session (read through session.UserSession). */
    public void setUser(User user) {
        session.UserSession.getInstance().user = user;
    }

    public void notifyUserSignedIn(User user) {
        session.UserSession.getInstance().user = user;
        if (null != this.signInCallback) {
            // The wrapper is unwrapped so the callback always receives the plain User. Nothing
            // happens without a callback.
            if ((Object) user instanceof UserWithLoginSuggestions) {
                User internalUser = ((UserWithLoginSuggestions) (Object) user).getUser();
                this.signInCallback.onSuccess(internalUser);
            } else {
                this.signInCallback.onSuccess(user);
            }
        }
    }

    public void storeSessionInfo(ValidationMessage validationMessage) {
        // Saves only when the message has a token and no session id is stored yet, so an existing
        // session is never overwritten.
        if (!(null == validationMessage
                || StringUtils.isNullOrEmpty(validationMessage.getToken())
                || (null != sessionStore.getSessionInfo() && StringUtils.isNotEmpty(sessionStore.getSessionInfo().getSessionId())))) {

            SessionInfo sessionInfo = new SessionInfo(validationMessage.getToken());
            sessionStore.saveSessionInfo(sessionInfo);
        }
    }

    /**
     * Starts the sign in, either with the stored YOLO token or by opening the sign in screen.
     *
     * @param signInCallback The callback to receive the signed in user.
     */
    public void startSignIn(SignInCallback signInCallback) {
        YoloSingleton autoLoginStorage = YoloSingleton.getInstance();
        autoLoginStorage.autoLogin = false;
        autoLoginStorage.hijackVisible = false;

        // Replaces any earlier callback. It must be non-null, since getClass() is called on it
        // next.
        this.signInCallback = signInCallback;
        SdkLogger.debug("Starting the sign process with callback: " + signInCallback.getClass());

        SdkLogger.info("Checking if login is required.");

        if(sessionStore != null && sessionStore.getYoloToken() != null){
            // The installation id always follows the stored token whenever one exists.
            InstallationStore.getInstance().installationId = ((sessionStore.getYoloToken().getInstallationId()));
        }

        // The sign-in screen opens when there is no stored container or its YOLO token is empty;
        // otherwise login is silent.
        boolean shouldOpenSignInActivity = null == sessionStore.getYoloToken() || StringUtils.isNullOrEmpty(sessionStore.getYoloToken().getYoloToken());
        if (shouldOpenSignInActivity) {
            SdkLogger.info("Login is need it, so i start the sign in activity.");

            launchSignInActivity();
        } else {
            Events.logEvent(contextRef.get(), "sdk_yolo", false);
            SdkLogger.info("No login is required, trying to login with YOLO.");

            ApiLoginCredentialsRequest request = new ApiLoginCredentialsRequest(sessionStore.getYoloToken().getYoloToken());
            // The silent path never sends a multi-account token.
            authService.chooseLoginFlow(request, null, new YoloLoginCallback(this));
        }
    }
}
