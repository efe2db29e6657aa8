/*
 * Each method writes to android.util.Log only while the shared enabled flag is true.
 */
package logging

import android.util.Log

/** Logging of the push library (com.landevan.locpush): silent unless Locpush.enableLogs(true). */
object LocpushLog {
    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun log(tag: String, message: String) {
        if (enabled) Log.d(tag, message)
    }

    @JvmStatic
    fun v(tag: String, message: String) {
        if (enabled) Log.v(tag, message)
    }

    @JvmStatic
    fun error(tag: String, throwable: Throwable) {
        // A throwable with a null message is logged under its toString text instead.
        if (enabled) Log.e(tag, throwable.message ?: throwable.toString(), throwable)
    }
}
