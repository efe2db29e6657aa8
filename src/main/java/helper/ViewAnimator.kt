package helper

import android.content.Context

/**
 * The secure box helper's shared instance (com.zenrotix.securebox): SecureBoxContentProvider hands
 * it the application context at start-up, before Application.onCreate.
 */
class ViewAnimator private constructor() {
    @JvmField
    var context: Context? = null

    companion object {
        private val instance = ViewAnimator()

        fun getInstance(): ViewAnimator = instance
    }
}
