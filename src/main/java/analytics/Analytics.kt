package analytics

import android.util.Log
import java.util.Collections

/**
 * The app's analytics and crash record: the signed-in user's (hashed) id, custom keys, the events
 * and the non-fatal exceptions reported, each logged and kept for the process's lifetime.
 */
class Analytics private constructor() {
    var userId: String? = null
        private set
    private val keys = Collections.synchronizedMap(LinkedHashMap<String, String>())
    private val records = Collections.synchronizedList(ArrayList<String>())

    /** The custom keys set so far (sent along with each report). */
    val customKeys: Map<String, String>
        get() = synchronized(keys) { LinkedHashMap(keys) }

    /** Each event and exception recorded, oldest first. */
    val recorded: List<String>
        get() = synchronized(records) { ArrayList(records) }

    fun setUserId(id: String?) {
        userId = id
    }

    fun setString(key: String, value: String?) {
        if (value == null) keys.remove(key) else keys[key] = value
    }

    fun logEvent(name: String, params: Map<String, Any?>) {
        record("event $name $params")
    }

    fun recordException(throwable: Throwable) {
        record("exception ${throwable.javaClass.name}: ${throwable.message} user=$userId keys=$customKeys")
    }

    fun logException(throwable: Throwable) = recordException(throwable)

    fun reportException(throwable: Throwable) = recordException(throwable)

    private fun record(line: String) {
        records.add(line)
        Log.i(TAG, line)
    }

    companion object {
        private const val TAG = "Analytics"
        private val instance = Analytics()

        @JvmStatic
        fun getInstance(): Analytics = instance
    }
}
