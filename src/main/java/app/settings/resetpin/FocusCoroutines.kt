@file:JvmName("FocusCoroutines")

package app.settings.resetpin

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Sets [view]'s focus listener: every focus change runs [handler] with the view and whether it
 * now has focus, in a coroutine on the main thread.
 */
fun launchOnFocusChange(view: View, handler: suspend (CoroutineScope, View, Boolean) -> Unit) {
    view.setOnFocusChangeListener { v, hasFocus ->
        MainScope().launch(Dispatchers.Main.immediate) { handler(this, v, hasFocus) }
    }
}
