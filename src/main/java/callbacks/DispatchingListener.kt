package callbacks

import android.view.MenuItem
import android.view.View
import com.google.android.material.navigation.NavigationBarView
import dt.ote.poc.presentation.view.IndicatorBottomNavigationView

/**
 * The item listener of an [IndicatorBottomNavigationView] (kind 27): the indicator slides under the
 * chosen item when [listener] accepts the choice.
 */
class DispatchingListener(
    val kind: Int,
    private val bar: IndicatorBottomNavigationView,
    private val listener: NavigationBarView.OnItemSelectedListener
) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val selected = listener.onNavigationItemSelected(item)
        if (selected) {
            bar.findViewById<View>(item.itemId)?.let { bar.alignDividerTo(it, true) }
        }
        return selected
    }
}
