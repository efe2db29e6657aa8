package app.flow.throttle

import android.os.SystemClock
import app.dialogs.SignInCallback
import app.dialogs.SignInManager
import gr.dorvovik.id.sdk.core.models.User

/**
 * Passes the ID SDK's sign-in results on to [callback], dropping a result that arrives within
 * [WINDOW_MS] of the one before it (the SDK may report the same sign-in twice). The manager is the
 * one the flow is started on.
 */
class ThrottledSignInCallback(val manager: SignInManager, val callback: SignInCallback) : SignInCallback {
    private var lastDelivered = 0L

    private fun pass(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastDelivered != 0L && now - lastDelivered < WINDOW_MS) return false
        lastDelivered = now
        return true
    }

    override fun onSuccess(user: User?) {
        if (pass()) callback.onSuccess(user)
    }

    override fun onError(throwable: Throwable, message: String) {
        if (pass()) callback.onError(throwable, message)
    }

    override fun onComplete() {
        callback.onComplete()
    }

    companion object {
        const val WINDOW_MS = 1000L
    }
}
