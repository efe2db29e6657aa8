/*
 * Runs the optional end action, then sets the view GONE if the final alpha is zero or less.
 */
package dt.ote.poc.presentation.view.landing

import android.view.View

class AnimateEndRunnable(val view: View, val action: (()->Unit)?, val alpha: Float) : Runnable {
    override fun run() {
        action?.invoke()
        if (alpha <= 0) view.visibility = View.GONE
    }
}
