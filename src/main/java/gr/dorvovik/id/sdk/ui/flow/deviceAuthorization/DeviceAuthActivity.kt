/*
 * Drives one PIN-entry screen whose title, description, back, help, fingerprint icon and action
 * button are all chosen from currentMode, which onCreate reads from the "SELECTED_MODE" intent
 * extra. Digits typed on the numpad go into a SubscriberSelectorHolder whose listener wraps this
 * activity, while pendingPin and yoloToken hold the values the activation methods pass to
 * DeviceAuthorizationManager. onCreate must run first, since it loads yoloToken from SdkService
 * storage, clears pendingPin and picks the mode. The companion helpers take an activity and end it
 * in one of three ways: hand the token to a waiting flow, open the success screen, or show a
 * sign-up error dialog.
 */
package gr.dorvovik.id.sdk.ui.flow.deviceAuthorization

import actions.DialogAction
import auth.AcceptRejectOption
import auth.AuthType
import auth.FlowType
import authdialog.AuthDialogHandler
import authflow.AuthCallback
import authflow.AuthScreenClickListener
import authflow.MarkAsUnreadMapContinuation
import app.base2.BaseActivity
import biometric.CancelableCall
import callbacks.SignUpCallback
import androidx.biometric.BiometricManager
import common.ServiceLocator
import androidx.core.content.ContextCompat as ColorCompat
import deviceauth.ActionCallback
import deviceauth.Storage
import dialogs.LocpushLog
import handlers.ResponseHandler
import logging.TagProvider
import numpad.SubscriberSelectorHolder
import tasks.DelayedTask
import handlers.ResponseHandler as ActionCallbackWrapper
import yolo.YoloSingleton
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import gr.dorvovik.id.sdk.core.flow.deviceAuthorization.DeviceAuthorizationManager
import dt.ote.poc.presentation.view.channels.ChannelClick
import dt.ote.poc.presentation.view.login.selectsubscriber.SubscriberClick
import gr.dorvovik.id.sdk.R
import gr.dorvovik.id.sdk.core.flow.signin.ReadMapContinuation
import gr.dorvovik.id.sdk.core.service.SdkService
import gr.dorvovik.id.sdk.ui.component.deviceAuthorization.PinView
import gr.dorvovik.id.sdk.ui.flow.SignInActivity_ as SignInActivity
import java.lang.ref.WeakReference

/**
 * Activity for device authorization using PIN or biometric authentication.
 * Handles activation, change, deactivation, login, and signup flows with
 * dynamic UI based on the selected [AuthMode].
 */
class DeviceAuthActivity : BaseActivity() {

    /**
     * Kept only when the intent has no or an empty "SELECTED_MODE" extra. Every mode-dependent
     * branch in onCreate, the action button click and onBackPressed read this field.
     */
    var currentMode: AuthMode = AuthMode.ACTIVATE_PIN
    var titleView: TextView? = null
    var backButton: AppCompatImageView? = null
    var helpButton: AppCompatImageView? = null

    var subscriberSelector: SubscriberSelectorHolder? = null
    var pinView: PinView? = null
    var descriptionView: TextView? = null
    var actionButton: Button? = null
    /**
     * onCreate resets this to null. confirmPinActivation and activateWithPin force-unwrap it, so a
     * PIN that was never set ends in their catch block and authCallback.onError.
     */
    var pendingPin: String? = null
    /**
     * Loaded from SdkService storage in onCreate and may be null there. confirmPinActivation
     * force-unwraps it, startSignUpFlow passes it to biometric sign-up, and saveYoloToken and
     * finishWithToken write it back out.
     */
    var yoloToken: String? = null
    var self: DeviceAuthActivity? = null

    companion object {
        /**
         * Held in the companion, so one value is shared by every instance of this activity rather
         * than owned by one screen.
         */
        @JvmStatic
        var flowHolder: ReadMapContinuation? = null

        /**
         * If flowHolder is null, no token is handed on and the activity still finishes. Otherwise
         * the token goes into the
         * flow's storage and YoloSingleton before continueFlow runs, so the resumed flow can read
         * it.
         */
        fun finishWithToken(activity: DeviceAuthActivity) {
            flowHolder?.let { holder ->
                val yoloToken = activity.yoloToken
                val flow = holder
                // The token read from the activity, which may be null, is stored in the flow's own
                // storage first.
                flow.storageProvider.getStorage().setYoloToken(yoloToken)
                // YoloSingleton is created on demand so the non-null cast two lines below cannot
                // fail on first use.
                if (YoloSingleton.instance == null) {
                    YoloSingleton.instance = YoloSingleton(1)
                }
                val singleton = YoloSingleton.instance as YoloSingleton
                singleton.token = yoloToken
                // Resumes the flow only after both the flow storage and the singleton hold the new
                // token.
                flow.continueFlow()
            }

            // Runs whether or not a flow was waiting, so this screen always closes.
            activity.finish()
        }

        /**
         * Title and message travel as the "TITLE" and "MESSAGE" extras, and either may be null.
         * Finishing afterwards keeps back navigation from returning to the PIN screen.
         */
        fun openSuccessScreen(activity: DeviceAuthActivity, title: String?, message: String?) {
            val intent = Intent(activity, DeviceAuthSuccessActivity::class.java).apply {
                putExtra("TITLE", title)
                putExtra("MESSAGE", message)
            }
            activity.startActivity(intent)
            activity.finish()
        }

        /**
         * All three texts come from resources, so they follow the device locale.
         */
        fun showSignupErrorDialog(activity: DeviceAuthActivity) {
            val signupErrorTitle = activity.resources.getString(R.string.signup_error)
            val signupErrorMessage = activity.resources.getString(R.string.signup_error_message)
            val okButton = activity.resources.getString(R.string.ok)
            LocpushLog.showDialog(
                signupErrorTitle,
                signupErrorMessage,
                activity,
                okButton,
                DialogAction(2)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hack to determine screen type size.
        var diagonalInches = 4.0
        // Threshold in inches between the tall and the short layout.
        val CIN = 5.0
        try {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            val widthInches = metrics.widthPixels.toDouble() / metrics.xdpi
            val heightInches = metrics.heightPixels.toDouble() / metrics.ydpi
            // Worked example: a 1080×1920 px screen at 440 dpi on both axes gives 2.45 in and 4.36
            // in, so the diagonal is about 5.007. That exceeds 5.0 and selects the tall layout.
            diagonalInches = Math.sqrt(Math.pow(widthInches, 2.0) + Math.pow(heightInches, 2.0))
        } catch (e: Exception) {
        }

        // The test is strictly greater than 5.0. If measuring threw, diagonalInches stays 4.0 and
        // the short layout is used.
        if (diagonalInches > CIN) {
            setContentView(R.layout.activity_deviceauth)
        } else {
            setContentView(R.layout.activity_deviceauth_short)
        }

        // Set self
        self = this

        // Load saved YoloToken
        val sdkService: SdkService
        val serviceLocator = ServiceLocator.getInstance(this@DeviceAuthActivity)
        sdkService = serviceLocator.service as SdkService
        yoloToken = sdkService.storageProvider.getStorage().getYoloToken()

        // Set default AuthDialogHandler
        if (Storage.instance == null) {
            Storage.instance = Storage(17)
        }
        // These default dialog texts stay in effect until showMessageDialog installs a new
        // handler.
        Storage.setDialogTexts(AuthDialogHandler(this))

        // Set the SDK name
        if (Storage.instance == null) {
            Storage.instance = Storage(17)
        }
        Storage.setSdkName("DeviceAuthorizationSDK")

        // Determine initial mode from intent
        val selectedMode = intent?.getStringExtra("SELECTED_MODE")
        if (selectedMode != null && selectedMode.isNotEmpty()) {
            // valueOf matches constant names exactly. A name that is not an AuthMode constant
            // throws IllegalArgumentException, which is not caught here.
            currentMode = AuthMode.valueOf(selectedMode)
        }

        // Header
        titleView = findViewById(R.id.tv_title)
        titleView?.text = when (currentMode) {
            AuthMode.LOGIN -> ""
            else -> resources.getString(R.string.enter_pin)
        }

        backButton = findViewById(R.id.iv_back)
        backButton?.setImageDrawable(getDrawable(R.drawable.ic_back))
        backButton?.setColorFilter(
            ColorCompat.getColor(this@DeviceAuthActivity, R.color.brand_black),
            PorterDuff.Mode.SRC_IN
        )
        // The click goes through onBackPressed, so in LOGIN mode a click on the back button does
        // nothing even if the button were shown.
        backButton?.setOnClickListener { onBackPressed() }

        backButton?.visibility = when (currentMode) {
            AuthMode.LOGIN -> View.INVISIBLE
            else -> View.VISIBLE
        }

        helpButton = findViewById(R.id.helpButton)
        helpButton?.visibility = View.VISIBLE
        helpButton?.setColorFilter(
            ColorCompat.getColor(this@DeviceAuthActivity, R.color.brand_dark_blue),
            PorterDuff.Mode.SRC_IN
        )
        // The button is shown but disabled, so its AuthScreenClickListener gets no clicks while it
        // stays disabled.
        helpButton?.isEnabled = false
        helpButton?.setOnClickListener(AuthScreenClickListener(this, 2))

        findViewById<ImageView>(R.id.iv_fingerprint)?.visibility = when (currentMode) {
            AuthMode.LOGIN -> View.VISIBLE
            else -> View.GONE
        }

        // Description
        descriptionView = findViewById(R.id.tv_sign_in_description)
        if (descriptionView != null) {
            // This when covers all seven AuthMode constants. Adding a mode requires a new branch
            // here.
            descriptionView!!.text = when (currentMode) {
                AuthMode.ACTIVATE_PIN -> resources.getString(R.string.activate_pin_message)
                AuthMode.ACTIVATE_BIOMETRIC -> resources.getString(R.string.activate_biometrics_message)
                AuthMode.CHANGE_PIN -> resources.getString(R.string.change_pin)
                AuthMode.CHANGE_BIOMETRIC -> resources.getString(R.string.change_biometrics)
                AuthMode.LOGIN -> resources.getString(R.string.login_biometrics)
                AuthMode.DEACTIVATE_PIN -> resources.getString(R.string.deactivate_pin)
                AuthMode.DEACTIVATE_BIOMETRIC -> resources.getString(R.string.deactivate_biometrics)
            }
        }

        // Action Button
        actionButton = findViewById(R.id.actionbutton) as? Button
        if (currentMode == AuthMode.LOGIN) {
            actionButton?.text = resources.getString(R.string.signout_if_wrong)
        } else {
            actionButton?.text = resources.getString(R.string.menu_button_title)
        }
        // Activation modes hide the action button. The other modes show it with either the
        // sign-out text (LOGIN) or the menu text.
        actionButton?.visibility = when (currentMode) {
            AuthMode.ACTIVATE_PIN, AuthMode.ACTIVATE_BIOMETRIC -> View.GONE
            else -> View.VISIBLE
        }
        actionButton?.setOnClickListener {
            // The mode is read at click time rather than captured in onCreate.
            val mode = currentMode
            if (mode == AuthMode.LOGIN) {
                signOutToSignIn()
            } else {
                openAuthOptions()
            }
        }

        // PIN view
        pinView = findViewById(R.id.pinView)
        pinView?.setAllowShowing(true)

        // NumPad
        val view: View? = findViewById<View>(R.id.numpad)
        WeakReference(this@DeviceAuthActivity)
        // The listener is built around this activity. Further down it is read back to reach the
        // activity's PIN view.
        val pinListener = MarkAsUnreadMapContinuation(this@DeviceAuthActivity)
        val subscriberSelector = SubscriberSelectorHolder(15)
        subscriberSelector.view = view
        subscriberSelector.listener = pinListener
        // An empty input string is the starting state of PIN entry.
        subscriberSelector.input = ""

        if (view != null) {
            // Each digit key gets its own SubscriberClick carrying the shared holder and the digit
            // it adds.
            view.findViewById<View>(R.id.b1).setOnClickListener(SubscriberClick(17, subscriberSelector, "1"))
            view.findViewById<View>(R.id.b2).setOnClickListener(SubscriberClick(17, subscriberSelector, "2"))
            view.findViewById<View>(R.id.b3).setOnClickListener(SubscriberClick(17, subscriberSelector, "3"))
            view.findViewById<View>(R.id.b4).setOnClickListener(SubscriberClick(17, subscriberSelector, "4"))
            view.findViewById<View>(R.id.b5).setOnClickListener(SubscriberClick(17, subscriberSelector, "5"))
            view.findViewById<View>(R.id.b6).setOnClickListener(SubscriberClick(17, subscriberSelector, "6"))
            view.findViewById<View>(R.id.b7).setOnClickListener(SubscriberClick(17, subscriberSelector, "7"))
            view.findViewById<View>(R.id.b8).setOnClickListener(SubscriberClick(17, subscriberSelector, "8"))
            view.findViewById<View>(R.id.b9).setOnClickListener(SubscriberClick(17, subscriberSelector, "9"))
            view.findViewById<View>(R.id.b0).setOnClickListener(SubscriberClick(17, subscriberSelector, "0"))

            val bs = view.findViewById<View>(R.id.bs)
            // The backspace view is kept on the holder, so the holder and ChannelClick can refer
            // to it.
            subscriberSelector.deleteButton = bs
            bs.visibility = View.VISIBLE
            (subscriberSelector.deleteButton as View).setOnClickListener(ChannelClick(21, subscriberSelector))
            val foundView = view.findViewById<View>(R.id.emptyRegion)
            // INVISIBLE keeps the region's layout space, so the numpad grid does not shift.
            foundView.visibility = View.INVISIBLE
        }

        // The local holder is also stored in the field, so it outlives onCreate.
        this.subscriberSelector = subscriberSelector
        subscriberSelector.input = ""
        val callback = (subscriberSelector.listener as MarkAsUnreadMapContinuation)
        // The activity is reached through the listener's activity property, then the PIN view text
        // and pendingPin are cleared so entry starts empty.
        val activity = callback.activity

        val pinView = activity.pinView
        pinView?.setText("")
        activity.pendingPin = null

        // Runs the delayed task for this screen after 500 ms
        Handler().postDelayed(DelayedTask(8, this@DeviceAuthActivity), 500)
    }

    override fun onBackPressed() {
        // In LOGIN mode back presses are ignored entirely, matching the hidden back button.
        if (currentMode != AuthMode.LOGIN) {
            super.onBackPressed()
            finish()
        }
    }

    /**
     * Opens the [DeviceAuthOptionsActivity], allowing the user to choose between
     * PIN and biometric authentication options.
     */
    fun openAuthOptions() {
        val intent = Intent(this, DeviceAuthOptionsActivity::class.java)
        // REORDER_TO_FRONT brings an existing DeviceAuthOptionsActivity instance to the front
        // instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        this.startActivity(intent)
        finish()
    }

    /**
     * Saves the yolo token to the storages and to [YoloSingleton].
     */
    fun saveYoloToken() {
        // DeviceAuthorizationManager.init runs before ReadMapContinuation.getInstance is called.
        DeviceAuthorizationManager.init(this)
        val flow = ReadMapContinuation.getInstance(this)
        val yoloToken = yoloToken

        // The context is held weakly. If it is gone, only the flow's storage and YoloSingleton
        // receive the token and the SdkService storage is skipped.
        val context2 = flow.contextRef.get() as? Context
        if (context2 != null) {
            val serviceLocator = ServiceLocator.getInstance(context2)
            val sdkService = serviceLocator.service as SdkService
            val storage = sdkService.storageProvider.getStorage()
            storage.setYoloToken(yoloToken)
        }
        val result = flow.storageProvider.getStorage()
        result.setYoloToken(yoloToken)
        // As in finishWithToken, the singleton is created on demand before its token is set.
        if (YoloSingleton.instance == null) {
            YoloSingleton.instance = YoloSingleton(1)
        }
        val singleton = YoloSingleton.instance
        singleton!!.token = yoloToken
    }

    /**
     * Signs out the current user, finishes this activity, and redirects
     * to the sign-in screen.
     */
    fun signOutToSignIn() {
        DeviceAuthorizationManager.init(this)
        val flow = ReadMapContinuation.getInstance(this)
        // The sign-out happens and this activity finishes before SignInActivity is started.
        flow.signOut()
        finish()

        val stateSelected = ReadMapContinuation.getInstance(this@DeviceAuthActivity)
        // SignInActivity is launched from the flow's stored context, not from this finishing
        // activity.
        val intent = Intent(stateSelected.contextRef.get() as Context?, SignInActivity::class.java)
        (stateSelected.contextRef.get() as Context).startActivity(intent)
    }

    /**
     * Hands the dialog texts [title] and [text] to [Storage].
     * [isExpired] selects which set of texts is filled in.
     */
    fun showMessageDialog(title: String?, text: String?, isExpired: Boolean) {
        // Each call builds a fresh AuthDialogHandler and fills either the expired set or the
        // regular set of texts. The other set keeps whatever AuthDialogHandler starts with.
        var currentMode = AuthDialogHandler(this)
        if (isExpired) {
            currentMode.expiredTitle = title
            // A null text becomes an empty string in the expired branch, while the regular branch
            // stores message as given, null included.
            currentMode.expiredMessage = text ?: ""
            currentMode.expiredCancelText = ""
            currentMode.expiredAcceptText = resources.getString(R.string.accept)
        } else {
            currentMode.title = title
            currentMode.message = text
            currentMode.cancelText = ""
            currentMode.acceptText = resources.getString(R.string.accept)
        }

        if (Storage.instance == null) {
            Storage.instance = Storage(17)
        }
        // Replaces the handler set in onCreate, so the latest call's texts win.
        Storage.setDialogTexts(currentMode)

        if (Storage.instance == null) {
            Storage.instance = Storage(17)
        }
        Storage.setSdkName("DeviceAuthorizationSDK")
    }

    /**
     * Activates the PIN in [pendingPin] for the current yolo token.
     * [authCallback] receives the result; any failure is reported through it.
     */
    fun confirmPinActivation(authCallback: AuthCallback) {
        try {
            // A null pendingPin or yoloToken throws here and is turned into authCallback.onError.
            // So is any exception thrown synchronously by activatePinWithToken.
            val pin = pendingPin!!
            val token = yoloToken!!
            DeviceAuthorizationManager.activatePinWithToken(this, pin, token, ResponseHandler(7, authCallback))
        } catch (e: Exception) {
            authCallback.onError()
        }
    }

    /**
     * Starts the sign-up flow, using biometrics when the device supports them.
     */
    fun startSignUpFlow(isSuccess: Boolean) {
        // isSuccess is passed unchanged into SignUpCallback, together with this activity.
        val signUpCallback = SignUpCallback(this@DeviceAuthActivity, isSuccess, 3)
        val weakReference = WeakReference<Context>(this@DeviceAuthActivity)
        // ActionCallbackWrapper is an import alias of ResponseHandler.
        val callbackWrapper = ActionCallbackWrapper(9, signUpCallback)
        val token = yoloToken

        val context = weakReference.get()
        // Biometric sign-up needs API 23+ and a canAuthenticate(15) result of 0. Otherwise, or if
        // the context is gone, it falls back to the PIN flow (DeviceAuthorizationManager.startFlow).
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            BiometricManager.from(context).canAuthenticate(15) == 0
        ) {
            // Only the biometric path receives the yolo token. The PIN fallback below gets just
            // the context and callback.
            CancelableCall.authenticate(weakReference, FlowType.SIGNUP, callbackWrapper, token)
            return
        }
        DeviceAuthorizationManager.startFlow(weakReference.get(), FlowType.SIGNUP, callbackWrapper)
    }

    /**
     * Starts the login flow, with biometrics when they are available and selected.
     *
     * @param authCallback callback to receive the result of the authentication operation
     */
    fun loginWithBiometrics(authCallback: AuthCallback) {
        val weakReference = WeakReference<Context>(this@DeviceAuthActivity)
        // Every result of this login attempt, success or failure, reaches authCallback only
        // through this ActionCallback.
        val resultCallback = ActionCallback(this@DeviceAuthActivity, authCallback, 8, false)

        try {
            val context = weakReference.get()
            // Biometric login is used only when the stored auth type is also BIOMETRIC. PIN users
            // go through the PIN flow (DeviceAuthorizationManager.startFlow).
            if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                BiometricManager.from(context).canAuthenticate(15) == 0 &&
                DeviceAuthorizationManager.getAuthType(weakReference.get()) == AuthType.BIOMETRIC
            ) {
                // Biometric login passes a null token, unlike sign-up.
                CancelableCall.authenticate(weakReference, FlowType.LOGIN, resultCallback, null)
                return
            }
            DeviceAuthorizationManager.startFlow(weakReference.get(), FlowType.LOGIN, resultCallback)
        } catch (e: Exception) {
            if (Storage.instance == null) {
                Storage.instance = Storage(17)
            }
            // Any exception is logged. Only a user whose stored type is BIOMETRIC then gets
            // ERROR_CANCELED on resultCallback, while PIN users receive no callback from this
            // catch.
            Log.e(TagProvider.get("LogTag"), e.toString())

            val authType = DeviceAuthorizationManager.getAuthType(weakReference.get())

            if (authType == AuthType.BIOMETRIC) {
                resultCallback.onAuthResult(AcceptRejectOption.ERROR_CANCELED, "")
            }
        }
    }

    /**
     * Activates PIN-based authentication with the PIN in [pendingPin].
     *
     * @param authCallback receives the result; any failure is reported through it
     */
    fun activateWithPin(authCallback: AuthCallback) {
        try {
            val pin = pendingPin!!
            // Unlike confirmPinActivation, no yolo token is involved, so only a missing pendingPin
            // triggers the onError path.
            DeviceAuthorizationManager.activatePin(this, pin, ActionCallback(this, authCallback, 9, false))
        } catch (e: Exception) {
            authCallback.onError()
        }
    }

    /**
     * Modes in which this screen can be opened.
     */
    enum class AuthMode(mode: String) {
        /**
         * The constant names are the strings exchanged through "SELECTED_MODE":
         * DeviceAuthOptionsActivity sends mode.name and onCreate parses it with valueOf.
         */
        ACTIVATE_PIN("ACTIVATE_PIN"),
        ACTIVATE_BIOMETRIC("ACTIVATE_BIOMETRIC"),
        CHANGE_PIN("CHANGE_PIN"),
        CHANGE_BIOMETRIC("CHANGE_BIOMETRIC"),
        LOGIN("LOGIN"),
        DEACTIVATE_PIN("DEACTIVATE_PIN"),
        DEACTIVATE_BIOMETRIC("DEACTIVATE_BIOMETRIC")
    }
}
