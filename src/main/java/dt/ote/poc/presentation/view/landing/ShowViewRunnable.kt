/*
 * Sets the view VISIBLE whenever the runnable executes.
 */
package dt.ote.poc.presentation.view.landing

import android.view.View

class ShowViewRunnable(val view: View) : Runnable {
    override fun run() {
        view.visibility = View.VISIBLE
    }
}
