package gr.dorvovik.id.sdk.ui.flow.deviceAuthorization

import auth.AuthType
import authdialog.AuthDialogHandler
import authflow.AuthOptionsClickListener
import app.base2.BaseActivity
import model.FlowType as ValidationChannel
import androidx.biometric.BiometricManager
import client.SdkClient
import callback.ApiCallHandler as ResultCallback
import common.ServiceLocator
import androidx.core.content.ContextCompat as ColorCompat
import deviceauth.Storage
import app.login.response.LoginSdpMapper as ResponseMapper
import session.UserSession
import validation.InputValidator as Validation
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import gr.dorvovik.id.sdk.core.flow.deviceAuthorization.DeviceAuthorizationManager
import gr.dorvovik.id.sdk.R
import gr.dorvovik.id.sdk.core.adapter.entity.request.SendValidationMessageRequest
import gr.dorvovik.id.sdk.core.models.User
import gr.dorvovik.id.sdk.core.service.SdkService

/**
 * Activity that displays authentication options (PIN or Biometric) for the user to activate on their device.
 * The available options are determined by the current [AuthType] and the availability of
 * biometric sensors on the device.
 */
class DeviceAuthOptionsActivity : BaseActivity() {

    var titleView: TextView? = null
    var backButton: AppCompatImageView? = null

    var headerLayout: LinearLayout? = null
    var subscriberOptionLayout: RelativeLayout? = null
    var biometricOptionLayout: RelativeLayout? = null
    var pinOptionContainer: LinearLayout? = null
    var pinOptionLayout: RelativeLayout? = null
    var fingerprintOptionLayout: RelativeLayout? = null

    /**
     * Authentication type that is currently set up, used to pick the option texts and actions.
     *
     * @property PIN                        PIN authentication is set up
     * @property FINGERPRINT                Biometric authentication is set up
     */
    enum class OptionMode {
        PIN, FINGERPRINT
    }

    companion object {
        const val REQUEST_MODE_NONE = 0
    }

    /**
     * Retrieves the current user's email address.
     * First checks the in-memory [UserSession], falls back to persistent storage if needed.
     */
    fun getUserEmail(): String? {
        // Get the current user from the UserSession singleton or from storage
        var user = UserSession.getInstance().user as User?
        if (user == null) {
            val sdkService = ServiceLocator.getInstance(
                this@DeviceAuthOptionsActivity
            ).service as SdkService
            user = sdkService.storageProvider.getStorage().getUser()
        }

        // A user must exist in the session or in storage, or this throws NullPointerException.
        return user!!.getEmail()
    }

    /**
     * Retrieves the current user's display name.
     * Returns the username if [Validation.isValid] accepts it, otherwise falls back to the email address.
     */
    fun getUserDisplayName(): String? {
        // Get the current user from the UserSession singleton or from storage
        var user = UserSession.getInstance().user as User?
        if (user == null) {
            val sdkService = ServiceLocator.getInstance(
                this@DeviceAuthOptionsActivity
            ).service as SdkService
            user = sdkService.storageProvider.getStorage().getUser()
        }

        val username = user!!.getUsername()
        val email = getUserEmail()

        return when {
            // The username is shown only if Validation.isValid accepts it; otherwise the email is
            // used, which may be null.
            Validation.isValid(username) -> username
            else -> email
        }
    }

    /**
     * Opens [DeviceAuthActivity] to initiate the authentication flow with the selected [mode].
     */
    fun openAuthActivity(mode: DeviceAuthActivity.AuthMode) {
        val intent = Intent(this, DeviceAuthActivity::class.java).apply {
            // The extra must be the constant name, because DeviceAuthActivity parses it with
            // AuthMode.valueOf.
            putExtra("SELECTED_MODE", mode.name)
        }
        startActivity(intent)

        finish()
    }

    /**
     * Configures the click listeners for the PIN and Biometric option layouts.
     * The displayed text and click actions vary based on the provided [mode].
     */
    fun setupOptionListeners(mode: OptionMode) {
        // Pin Options
        pinOptionContainer = findViewById(R.id.pin_options)
        pinOptionLayout = findViewById(R.id.deactivate_option_layout)
        val subscriberOptionTextView = findViewById<TextView>(R.id.deactivate_option_text_view)

        fingerprintOptionLayout = findViewById(R.id.fingerprint_option_layout)

        val fingerprintOptionTextView = findViewById<TextView>(R.id.fingerprint_option_text_view)

        when (mode) {
            OptionMode.PIN -> {
                val title = resources.getString(R.string.activate_pin)
                titleView?.text = title
                // The integer picks the action AuthOptionsClickListener performs. PIN mode uses 1
                // and 2, fingerprint mode uses 3 and 4 on the same two layouts.
                pinOptionLayout?.setOnClickListener(AuthOptionsClickListener(this, 1))
                fingerprintOptionLayout?.setOnClickListener(AuthOptionsClickListener(this, 2))
            }

            OptionMode.FINGERPRINT -> {
                val title = resources.getString(R.string.activate_biometrics)
                titleView?.text = title

                pinOptionLayout?.setOnClickListener(AuthOptionsClickListener(this, 3))
                fingerprintOptionLayout?.setOnClickListener(AuthOptionsClickListener(this, 4))
            }
        }
    }

    /**
     * Updates the visible options based on the current [AuthType].
     * Shows or hides the header and PIN option layout accordingly.
     */
    fun updateOptionsForAuthType() {
        val authType = DeviceAuthorizationManager.getAuthType(this)

        // Only PIN and BIOMETRIC attach option listeners and look up pinOptionContainer. NONE only
        // changes visibility, and any other type changes nothing.
        when (authType) {
            AuthType.BIOMETRIC -> {
                setupOptionListeners(OptionMode.FINGERPRINT)

                setHeaderVisible(false)
                setPinOptionVisible(true)
            }

            AuthType.PIN -> {
                setupOptionListeners(OptionMode.PIN)

                setHeaderVisible(false)
                setPinOptionVisible(true)
            }

            AuthType.NONE -> {
                setHeaderVisible(true)
                setPinOptionVisible(false)
            }

            else -> {}
        }
    }

    /**
     * Sends a biometrics validation message for the current user.
     *
     * @param mode The [DeviceAuthActivity.AuthMode] handed to the response callback
     */
    fun sendValidationMessage(mode: DeviceAuthActivity.AuthMode) {
        // Loading is shown before the asynchronous call. The response reaches
        // AcceptRejectViewModel together with the mode passed in.
        showLoading()
        val serviceLocator = ServiceLocator.getInstance(this@DeviceAuthOptionsActivity)
        val sdkService = serviceLocator.service as SdkService
        val userName = getUserDisplayName()

        val context = AcceptRejectViewModel(this@DeviceAuthOptionsActivity, mode)

        // Make the service call
        val sdkClient = sdkService.client as SdkClient
        val request = SendValidationMessageRequest(
            userName,
            sdkClient.getEmail(),
            ValidationChannel.BIOMETRICS
        )
        val responseAdapter = ResponseMapper(10)
        var result = sdkClient.api.sendValidationMessage(
            sdkClient.channel,
            request,
            "3"
        )
        // enqueue returns at once; the result arrives later through ResultCallback.
        result.enqueue(ResultCallback(context, responseAdapter as app.login.response.ResponseMapper<gr.dorvovik.id.sdk.core.adapter.entity.response.ValidateResponse, Any>))
    }

    /**
     * Sets the visibility of the PIN option layout.
     *
     * @param isVisible `true` to show the PIN option layout, `false` to hide it.
     */
    fun setPinOptionVisible(isVisible: Boolean) {
        pinOptionContainer?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Sets the visibility of the header layout.
     *
     * @param isVisible `true` to show the header layout, `false` to hide it.
     */
    fun setHeaderVisible(isVisible: Boolean) {
        headerLayout?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Initializes the activity and sets up the layout, header, and option views.
     * Configures click listeners for navigation and option selection.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_deviceauth_options)

        // Storage.instance is created before each static Storage setter is called.
        if (Storage.instance == null) {
            Storage.instance = Storage(17)
        }
        Storage.setDialogTexts(AuthDialogHandler(this))
        if (Storage.instance == null) {
            Storage.instance = Storage(17)
        }
        Storage.setSdkName("DeviceAuthorizationSDK")

        // Header
        titleView = findViewById<TextView>(R.id.tv_title)
        val title = resources.getString(R.string.activate_options)
        titleView?.text = title
        backButton = findViewById<AppCompatImageView>(R.id.iv_back)
        backButton?.setImageDrawable(getDrawable(R.drawable.ic_back))
        backButton?.setColorFilter(
            ColorCompat.getColor(
                this@DeviceAuthOptionsActivity, R.color.brand_black
            ),
            PorterDuff.Mode.SRC_IN
        )
        backButton?.visibility = View.VISIBLE
        backButton?.setOnClickListener { onBackPressed() }
        findViewById<AppCompatImageView>(R.id.helpButton)?.visibility = View.INVISIBLE

        headerLayout = findViewById<LinearLayout>(R.id.deviceAuthOptionHeaderLayout)
        val headerTextView = findViewById<TextView>(R.id.tv_sign_in_description)

        // Options
        subscriberOptionLayout = findViewById<RelativeLayout>(R.id.pin_option_layout)
        val subscriberOptionTextView = findViewById<TextView>(R.id.pin_option_text_view)

        biometricOptionLayout = findViewById<RelativeLayout>(R.id.biometric_option_layout)
        val biometricOptionTextView = findViewById<TextView>(R.id.biometric_option_text_view)

        // Activating a PIN is always offered. Biometrics are offered only on API 23+ when
        // canAuthenticate(15) returns 0.
        subscriberOptionLayout?.setVisibility(View.VISIBLE)
        subscriberOptionLayout?.setOnClickListener {
            openAuthActivity(
                DeviceAuthActivity.AuthMode.ACTIVATE_PIN
            )
        }

        biometricOptionLayout?.setVisibility(
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (BiometricManager.from(
                        this@DeviceAuthOptionsActivity
                ).canAuthenticate(15) == 0)
            ) View.VISIBLE else View.GONE
        )
        biometricOptionLayout?.setOnClickListener {
            openAuthActivity(
                DeviceAuthActivity.AuthMode.ACTIVATE_BIOMETRIC
            )
        }

        // This must run after titleView and headerLayout are assigned, because it writes to both.
        updateOptionsForAuthType()
    }

    /**
     * Handles new intents delivered to this activity, e.g. after an auth flow completes.
     * If the extras contain a true "RESTART" flag, refreshes the displayed options.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val extras = intent.getExtras()
        // Options are refreshed only when RESTART is present and true; an absent flag reads as
        // false.
        if (extras != null && extras.getBoolean("RESTART")) {
            updateOptionsForAuthType()
        }
    }

    /**
     * Called when the back button is pressed. Finishes this activity.
     */
    override fun onBackPressed() {
        // Back always closes this screen without calling super.
        finish()
    }

    var loadingDialog: android.app.ProgressDialog? = null

    /** Shows an indeterminate progress dialog while the validation message is sent. */
    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = android.app.ProgressDialog(this).apply {
                isIndeterminate = true
                setCancelable(false)
            }
        }
        loadingDialog?.show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }
}
