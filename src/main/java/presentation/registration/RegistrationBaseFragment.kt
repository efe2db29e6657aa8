/*
 * Base fragment for registration screens that signs in through the SDK's SignInManager and then
 * logs into the middleware with the resulting ticket, as a guest, or with an SSO ticket.
 * Subclasses supply onStartPageContent, which receives the start page content from doSsoLogin, and
 * setLoading. The lateinit use cases must be assigned before any login method runs.
 * initDorvovikIdLogin starts the SDK flow with a throttled callback, and its success path reads
 * the ticket from UserManager and launches dorvovikIdLogin in lifecycleScope.
 */
package presentation.registration

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import app.base.BaseFragment2
import app.content.StartupState
import app.dialogs.SignInCallback
import app.dialogs.SignInManager
import app.flow.throttle.ProviderInitFlags
import app.dialogs.SignInManager as SignInInitFlags
import app.flow.throttle.ThrottledSignInCallback
import app.request.GuestLoginTask
import app.request.SsoLoginTask
import app.request.StartPageAltTask
import app.request.StartPageContentRequest
import app.ui.util.isTablet
import app.util.AppUtils
import com.afollestad.materialdialogs.MaterialDialog
import dt.ote.poc.data.entity.middleware.landing.StartPageContent
import dt.ote.poc.data.entity.middleware.profile.SettingsItem
import dt.ote.poc.data.exception.InternalException
import dt.ote.poc.presentation.view.landing.MainActivity
import gr.dorvovik.cosmotetv.android.R
import gr.dorvovik.id.sdk.core.models.User
import gr.dorvovik.id.sdk.core.models.YoloToken
import java.io.Serializable
import kotlinx.coroutines.launch
import logging.Logger2
import logging2.Language2
import logging2.LanguageSettings
import logging2.StringUtils
import login.UserManager
import logging.AppUtils as ServiceProviderUtils
import app.sdk.SdkComponentImpl

abstract class RegistrationBaseFragment : BaseFragment2() {
    /**
     * These use cases are assigned from outside, and reading one before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginSsoUseCase: SsoLoginTask
    lateinit var guestLoginUseCase: GuestLoginTask
    lateinit var startPageContentRequest: StartPageContentRequest
    lateinit var logoutMiddlewareUseCase: StartPageAltTask
    lateinit var memoryDataSource: StartupState


    companion object {
        @JvmStatic
        fun launchSsoLogin(fragment: RegistrationBaseFragment, ticket: String?) {
            // The coroutine is bound to the fragment's lifecycleScope, so activateDailyPass is
            // cancelled if the fragment is destroyed.
            fragment.lifecycleScope.launch(
                block = { fragment.activateDailyPass(ticket) }
            )
        }
    }

    fun initDorvovikIdLogin() {
        // Tablets use login case 2 and phones use 1, and the value is passed to applyLoginCase
        // below.
        val loginCase = if (requireContext().isTablet()) 2 else 1

        // Greek is chosen only when the stored pref_language equals "el". The current_language
        // resource is the default when no preference is stored, and any other value gives English.
        LanguageSettings.language =
            if (AppUtils.getPrefString(
                    "pref_language",
                    activity?.getString(R.string.current_language)
                ) == "el"
            )
                Language2.EL
            else
                Language2.EN

        // The manager is initialised once with the application context, then with the current one
        val signInContext = requireContext()
        if (!SignInInitFlags.initialized) {
            SignInManager.getInstance(signInContext.applicationContext)
            SignInInitFlags.initialized = true
        }
        SignInManager.getInstance(signInContext)
        val manager = SignInManager.INSTANCE

        val loginCallback = object : SignInCallback {
            override fun onSuccess(user: User?) {
                if (user != null) {
                    Logger2.log("Login user: %s", user.toString())
                    val context = requireContext()
                    if (!ProviderInitFlags.initialized) {
                        ServiceProviderUtils.getImageLoader(context.applicationContext)
                        ProviderInitFlags.initialized = true
                    }
                    val tokenProvider = ServiceProviderUtils.getImageLoader(context)
                    val userService =
                        (tokenProvider as SdkComponentImpl).loginProvider.get() as UserManager
                    val token: YoloToken = userService.token
                    val ticket = token.ticket
                    // A null ticket, or one containing "error" in any letter case such as
                    // "ERROR_1", is reported as an error instead of being used to log in.
                    if (ticket != null && !ticket.contains("error", ignoreCase = true)) {
                        lifecycleScope.launch(
                            block = { dorvovikIdLogin(ticket) }
                        )
                    } else {
                        handleError(Throwable("DORVOVIK ID ticket error"))
                        setLoading(true)
                    }
                } else {
                    // A successful callback with a null user is reported with the generic error
                    // title and the unknown-error message.
                    handleError(
                        InternalException(
                            getString(R.string.gen_error_title), getString(R.string.error_unknown), null)
                    )
                    setLoading(true)
                }
            }

            override fun onComplete() {
                setLoading(true)
            }

            override fun onError(throwable: Throwable, s: String) {
                handleError(throwable)
                setLoading(true)
            }
        }

        // The SDK receives the wrapper, not loginCallback itself, and the wrapper is built with
        // the manager.
        val throttledLoginCallback = ThrottledSignInCallback(manager, loginCallback)

        manager.apply {
            this.applyLoginCase(loginCase)
            if (StringUtils.isNotEmpty(null)) {
                this.signInMessage = null
            }

            this.forceSignIn = true

            // Subscribe the callback and start the SDK flow
            this.startSignIn(throttledLoginCallback)
        }
    }

    suspend fun doGuestLogin() {
        // execute completes before MainActivity starts, so a failing guest call throws to the
        // caller and no navigation happens.
        guestLoginUseCase.execute()
        val context = requireContext()
        val intent = MainActivity.newIntent(context, null, false)
        context.startActivity(intent)
    }

    suspend fun doSsoLogin(ticket: String) {
        // The SSO ticket reaches the use case through its href field, which must be set before
        // execute.
        loginSsoUseCase.href = ticket
        val content = loginSsoUseCase.execute()
        onStartPageContent(content)
    }

    abstract fun onStartPageContent(content: StartPageContent)

    abstract fun setLoading(loading: Boolean)

    fun createManageProfilesArgs(
        item: SettingsItem,
        content: StartPageContent
    ): NavDirections = ManageProfilesArgs(item, content)

    fun showActivatePassDialog(startPageContent: StartPageContent) {
        val act = activity ?: return
        MaterialDialog(act).show {
            message(text = getString(R.string.lg_activate_pass_msg))
            // Only Yes gets a handler, ActivateStartPageHandler, built from this fragment and the
            // content; No has no click handler.
            positiveButton(text = getString(R.string.gen_yes), click = ActivateStartPageHandler(this@RegistrationBaseFragment, startPageContent))
            negativeButton(text = getString(R.string.gen_no))
        }
    }

    /**
     * NavDirections to manageProfilesFragment that carry the settings item and the start page
     * content in the arguments bundle.
     */
    class ManageProfilesArgs(
        val item: SettingsItem,
        val content: StartPageContent
    ) : NavDirections {
        override fun getArguments(): Bundle =
            Bundle().apply {
                // SettingsItem is stored as Parcelable when it implements it, otherwise as
                // Serializable. If it implements neither, building the bundle throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(SettingsItem::class.java)) {
                    putParcelable("settingsItem", item as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(SettingsItem::class.java)) {
                        throw UnsupportedOperationException(
                            SettingsItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    putSerializable("settingsItem", item as Serializable)
                }
                // putParcelable takes the content as it is, so StartPageContent is a Parcelable
                // type.
                putParcelable("startPageContent", content)
            }

        override fun getActionId(): Int =
            R.id.manageProfilesFragment
    }

    /**
     * All four screen flags return false for registration screens.
     */
    override fun isPhonePersonalData(): Boolean =
        false

    override fun isHelpFragment(): Boolean =
        false

    override fun isNotFirstTimeLogin(): Boolean =
        false

    override fun isNavHostChild(): Boolean =
        false
}
