/*
 * Logs out of the middleware and, when the user service already holds a token, out of the sign-in
 * SDK as well, then runs the guest login that opens the main screen. It is an extension on
 * RegistrationBaseFragment, so it uses that fragment's use cases and doGuestLogin, and any
 * exception goes to handleError.
 */
package presentation.registration

import app.dialogs.SignInManager
import app.flow.throttle.ProviderInitFlags
import app.dialogs.SignInManager as SignInInitFlags
import login.UserManager
import logging.AppUtils as ServiceProviderUtils
import app.sdk.SdkComponentImpl

suspend fun RegistrationBaseFragment.guestLoginContinuation() {
    try {
        // The logout link comes from the cached root page; with no root page or no logout link,
        // execute runs with a null href.
        logoutMiddlewareUseCase.href = memoryDataSource.loadRootPage()?.logout?.href
        logoutMiddlewareUseCase.execute()
        val context = requireContext()
        // The provider is requested once per process with the application context, as tracked by
        // ProviderInitFlags, before the request with the fragment context.
        if (!ProviderInitFlags.initialized) {
            ServiceProviderUtils.getImageLoader(context.applicationContext)
            ProviderInitFlags.initialized = true
        }
        val tokenProvider = ServiceProviderUtils.getImageLoader(context)
        val userService =
            (tokenProvider as SdkComponentImpl).loginProvider.get() as UserManager
        if (userService.token != null) {
            val signInContext = requireContext()
            if (!SignInInitFlags.initialized) {
                SignInManager.getInstance(signInContext.applicationContext)
                SignInInitFlags.initialized = true
            }
            SignInManager.getInstance(signInContext)
            val instance = SignInManager.INSTANCE
            instance.logout(IgnoreResultCallback())
        }

        doGuestLogin()

    } catch (e: Exception) {
        handleError(e)
        setLoading(true)
    }
}
