package actions

import android.view.View
import am.hide
import am.show

/** Runs [action] with the view as receiver (a view-scoped apply that returns nothing). */
inline fun <T : View> T.onAction(action: T.() -> Unit) {
    action()
}

/**
 * Sets [visibility] (View.VISIBLE / INVISIBLE / GONE); with [animate] a change to or from VISIBLE
 * fades (INVISIBLE then ends as GONE, like am.hide).
 */
fun View.setVisibility(visibility: Int, animate: Boolean) {
    when {
        !animate -> this.visibility = visibility
        visibility == View.VISIBLE -> show(true)
        else -> hide(true)
    }
}
