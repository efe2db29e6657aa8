/*
 * Runs the final stage of an sign-in flow: it shows a prefilled-code fragment, can show a
 * confirmation sheet, and logs in with the stored guid and password. After login it may fetch
 * services, then hands the resulting token to the flow controller and closes. The flowController
 * field is taken from the current SdkSession in onCreate and is cleared once either closing path
 * has run. The callback order is fixed: loginWithStoredCredentials, then onLoggedInSdkCallback,
 * then fetchServicesThenProceed, then finishWithToken. completeAndClose is a separate exit that
 * starts a fresh sign-in through SignInHelper instead of completing the flow.
 */
package gr.dorvovik.id.sdk.ui.flow.initialisation

import logging.LoggerHolder
import C9.ApiConfig
import C9.SdkConfigurationType
import I9.YoloTokenMapper
import J4.ConfigStore
import J4.FlowController
import J9.ResponseHandler
import Q9.ErrorReason
import Q9.SdkError
import U9.SdkSession
import X9.FlowState
import X9.ServiceProvider
import app.base2.BaseActivity
import Z9.ProgressFragment
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.datastore.preferences.protobuf.h_2
import androidx.fragment.app.h0_2
import androidx.fragment.app.j0_2
import com.google.android.gms.internal.measurement.u1_2
import d6.ApiClient
import gr.dorvovik.id.sdk.R
import gr.dorvovik.id.sdk.core.adapter.entity.request.ApiLoginCredentialsRequest
import gr.dorvovik.id.sdk.core.flow.signin.SignInHelper
import gr.dorvovik.id.sdk.core.models.ActivateCodeResponse
import gr.dorvovik.id.sdk.core.models.GetServicesModel
import gr.dorvovik.id.sdk.core.models.ServiceStatus
import gr.dorvovik.id.sdk.core.models.YoloToken
import p2.ApiCallback
import p2.NetworkModule
import p2.ServicesService
import pa.InitialisationHost

class InitialisationActivity : BaseActivity(), InitialisationHost, h0_2 {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * The two closing paths set this to null, so the release in onDestroy only runs when the flow
     * was left unfinished.
     */
    var flowController: FlowController? = null
    /**
     * Its userInfo supplies the guid for login and the username for completeAndClose, so it must
     * be set before either is called.
     */
    var activateCodeResponse: ActivateCodeResponse? = null

    var phoneNumber: String? = null
    var email: String? = null
    var secondaryId: String? = null
    var password: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sdk_main)

        O().o.add(this)

        flowController = SdkSession.holder.current()?.flowController

        // getStringExtra gives null when the extra is absent, and the fragment then receives null
        // as its code.
        val prefilledCode = intent.getStringExtra("PREFILLED_CODE")
        val fragmentManager = O()
        val transaction = h_2.m(fragmentManager, fragmentManager)
        val fragment = PrefilledCodeFragment()
        fragment.prefilledCode = prefilledCode
        transaction.l(R.id.fragmentHolder, fragment, null)
        transaction.f()
    }

    override fun onDestroy() {
        super.onDestroy()

        flowController?.release()
    }

    override fun showProgress() {
        (yieldFragmentHolder() as? ProgressFragment)?.showProgress()
    }

    override fun hideProgress() {
        (yieldFragmentHolder() as? ProgressFragment)?.hideProgress()
    }

    override fun t() {
        // Hides the progress indicator after a fixed 768 ms delay on the main looper, whatever
        // thread this is called from.
        Handler(Looper.getMainLooper()).postDelayed({ hideProgress() }, 768L)
    }

    @Suppress("SameParameterValue")
    fun showConfirmDorvovikIdSheet(phoneNumber: String?, email: String?, secondaryId: String?, addToAnimationStack: Boolean) {
        // The current entry is popped only when addToAnimationStack is set and the activity is not
        // already finishing; otherwise that case is just logged.
        if (addToAnimationStack) {
            if (!this.isFinishing) {
                // Pop the current back stack entry before showing the sheet
                val fragmentManager = O()
                fragmentManager.x(j0_2(fragmentManager, -1, 0), false)
            } else {
                LoggerHolder.logger.debug("addFragmentAsPopUp, isFinishing")
            }
        }

        // A null phone number becomes an empty string for the sheet, while email and secondaryId
        // are passed on unchanged and may be null.
        val httpsBuilder = phoneNumber ?: ""

        ConfirmDorvovikIdSheet().apply {
            this.phoneNumber = httpsBuilder
            this.email = email
            this.secondaryId = secondaryId
            u1_2.b(this@InitialisationActivity, this, "ConfirmDorvovikId")
        }
    }

    fun loginWithStoredCredentials() {
        val guid = activateCodeResponse?.userInfo?.guid
        val password = password

        // Progress is shown before the check so that the early-return branch and the login
        // callback can both hide it.
        showProgress()

        // Both the guid from activateCodeResponse and the password field are needed; if either is
        // missing, login is skipped and a generic error is shown.
        if (guid == null || password == null) {
            hideProgress()
            showError(SdkError(ErrorReason.GENERIC_ERROR))
            return
        }

        val apiKey = ApiConfig.apiKey
        val sessionPrefs = ApiClient.getInstance().sessionPrefs()
        val request = ApiLoginCredentialsRequest(guid, password, null, true)
        val responseHandler = ResponseHandler(YoloTokenMapper(), ApiConfig.responseConfig)
        // The result arrives in onLoggedInSdkCallback, which continues the flow on success.
        ApiClient.getInstance().apiServices
            ?.firestarterChooseFlow(apiKey, request, null, "3.0")
            ?.n(ApiCallback(sessionPrefs, onLoggedInSdkCallback, responseHandler, 3))
    }

    fun completeAndClose() {
        //Clear cached token
        val sessionPrefs = SdkSession.holder.current()?.sessionPrefs()
        if (sessionPrefs != null) {
            h_2.z(sessionPrefs.preferences, "YOLO_TOKEN_KEY", "")
        }

        // The session is marked as no longer in progress and given the username before sign-in
        // restarts with the session's own listener, params and force flag.
        flowController?.let {
            val phoneNumber = activateCodeResponse?.userInfo?.username

            val session = it.session as SdkSession
            session.inProgress = false
            session.username = phoneNumber
            val contextRef = session.contextRef
            SignInHelper.getInstance(contextRef?.get())
            val signInHelper = SignInHelper.getInstance(contextRef?.get())
            signInHelper.startSignIn(session.signInListener, session.signInParams, session.forceSignIn)
        }
        flowController = null // Cleaning

        finish() // Ask to close from the library.
    }

    private val onLoggedInSdkCallback = object : LoggedInSdkCallback {
        override fun onSuccess(yoloToken: YoloToken) {
            fetchServicesThenProceed(yoloToken)
        }

        // Every login failure is reported as GENERIC_ERROR, and the specific reason is dropped.
        override fun onError(error: SdkErrorReason) {
            hideProgress()
            showError(SdkError(ErrorReason.GENERIC_ERROR))
        }
    }

    fun fetchServicesThenProceed(data: YoloToken) {
        val serviceProvider = ServiceProvider.WebServices
        val sessionHolder = SdkSession.holder
        val session = sessionHolder.current()
        // With no current session the configuration is null, so no service is requested.
        val configuration = if (session != null) {
            session.configuration ?: NetworkModule(this).readConfiguration(SdkConfigurationType())
        } else null
        sessionHolder.current()
        val getServices = GetServicesModel().apply {
            // The services map gets an entry only when the configuration's useSessionId is true.
            // For example, when useSessionId is false the map stays empty and finishWithToken gets
            // the login token directly.
            if (configuration?.useSessionId == true)
                apiServices["SAY_ID_TICKET"] = ServiceStatus.NONE
        }

        if (getServices.apiServices.isNotEmpty()) {
            val servicesService = ServicesService(serviceProvider)
            // On this path the token passed on is the one the service list returns, not the login
            // token.
            servicesService.serviceList(getServices, data, null, null) { token ->
                finishWithToken(token)
            }
        } else
            finishWithToken(data)
    }

    fun finishWithToken(token: YoloToken) {
        hideProgress()
        SdkSession.holder.current()?.let {
            it.contextRef?.let { ref -> it.clientActionTracker().context = ref.get() }
            // sseSwitch being set means SSE is switched off
            if (ConfigStore.getInstance().sseSwitch) {
                LoggerHolder.logger.debug("sse switch is off")
            } else {
                // Getting sessionToken if is not null then start posting client actions
                if (it.clientActionTracker().sessionToken != null) {
                    LoggerHolder.logger.debug("sse is not null")
                    if (ConfigStore.getInstance().traceSwitch) {
                        it.clientActionTracker().callPostClientActionWorker()
                    }
                }
                it.clientActionTracker().startWorker() // Starting worker
                it.clientActionTracker().setClientActionStartTimeMillis() //Set startTimeMillis
            }
        }
        // The flow is reported as Success with the token's user.
        flowController?.complete(token.user, FlowState.Success)
        flowController = null // Cleaning

        finish() // Ask to close from the library.
    }
}
