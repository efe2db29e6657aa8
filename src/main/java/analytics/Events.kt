package analytics

import android.content.Context
import auth.sdk.error.AuthException

/** Named analytics events of the sign-in SDK, recorded through Analytics. */
object Events {
    @JvmStatic
    fun trackEvent(name: String) {
        Analytics.getInstance().logEvent(name, emptyMap())
    }

    /** once: record the event only the first time on this install. */
    @JvmStatic
    fun logEvent(context: Context?, name: String, once: Boolean) {
        if (once && context != null) {
            val preferences = context.getSharedPreferences("analytics_events", Context.MODE_PRIVATE)
            if (preferences.getBoolean(name, false)) return
            preferences.edit().putBoolean(name, true).apply()
        }
        trackEvent(name)
    }

    /** A failed step: the event name, with the failure's kind (an AuthException's reason, or the error's class). */
    @JvmStatic
    fun logErrorEvent(context: Context?, name: String, error: Throwable?) {
        val kind = (error as? AuthException)?.reason?.name ?: error?.javaClass?.simpleName
        Analytics.getInstance().logEvent(name, mapOf("error" to kind))
    }
}
