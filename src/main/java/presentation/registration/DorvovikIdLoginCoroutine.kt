/*
 * Runs single sign-on with a ticket and handles any failure. A missing-subscription error
 * navigates to the no-subscriber screen. Any other error is reported as an unknown error and is
 * then followed by a SignInManager logout.
 */
package presentation.registration

import androidx.navigation.fragment.findNavController
import app.dialogs.SignInManager
import app.dialogs.SignInManager as ThrottleFlags
import app.splash.SplashConstants
import dt.ote.poc.data.exception.InternalException
import dt.ote.poc.data.exception.MissingDataException
import gr.dorvovik.cosmotetv.android.R
import kotlin.coroutines.cancellation.CancellationException

suspend fun RegistrationBaseFragment.dorvovikIdLogin(ticket: String) {
    try {
        this.doSsoLogin(ticket)
    } catch (t: Exception) {
        // Rethrowing keeps coroutine cancellation from being handled as a login failure.
        if (t is CancellationException) throw t
        setLoading(true)
        // Only a MissingDataException whose code is NotExistingSubscriptions takes this branch,
        // and it returns before the logout.
        if (t is MissingDataException && t.code == "NotExistingSubscriptions") {
            findNavController().navigate(
                SplashConstants.directionsToNoSubscriber()
            )
            return
        } else {
            handleError(
                InternalException(
                    getString(R.string.gen_error_title),
                    getString(R.string.error_unknown),
                    t
                )
            )
        }
        val context = requireContext()
        // One-time setup with the application context
        if (!ThrottleFlags.initialized) {
            SignInManager.getInstanceAndRefresh(context.applicationContext)
            ThrottleFlags.initialized = true
        }
        SignInManager.getInstanceAndRefresh(context)
        SignInManager.INSTANCE.logout(IgnoreResultCallbackTwo())
    }
}
