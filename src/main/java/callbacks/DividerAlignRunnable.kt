package callbacks

import android.view.View
import dt.ote.poc.presentation.view.IndicatorBottomNavigationView

/**
 * Puts an [IndicatorBottomNavigationView]'s indicator under its selected item at once (kind 19:
 * after the bar's size changed).
 */
class DividerAlignRunnable(val kind: Int, private val bar: IndicatorBottomNavigationView) : Runnable {

    override fun run() {
        bar.findViewById<View>(bar.selectedItemId)?.let { bar.alignDividerTo(it, false) }
    }
}
