package analytics

import android.content.Context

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
}
