/*
 * Builds the navigation drawer menu and the action bar's top-level destinations from the fetched
 * pages, then hands the nav controller on. Items run search, the fetched pages, settings, personal
 * data when the stored menu has privacy, help, and logout depending on the login task's result.
 * Null entries are skipped, and failures other than cancellation are printed, leaving the menu as
 * far as it got.
 */
package app.landing.actions

import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import dt.ote.poc.presentation.view.landing.MainActivity
import gr.dorvovik.cosmotetv.android.R
import app.ui.navigation.NavigationItem
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun MainActivity.addMenuItems() {
    try {
        val pages = navigationPagesRequest.execute()
        // With no pages nothing is built and onNavControllerReady is not called.
        if (pages == null) return

        val menu = binding.navView.menu
        val pageMenuItems: List<NavigationItem?> = pages.mapTo(mutableListOf()) { it.drawerItemType }
        val appMenuItems = mutableListOf<NavigationItem?>()

        val isNotLogged = loginStateTask.execute()

        appMenuItems.add(NavigationItem.SEARCH)
        appMenuItems.addAll(pageMenuItems)
        appMenuItems.add(NavigationItem.SETTINGS)
        if (memoryDataSource.loadNavigationMenu()?.privacy != null) appMenuItems.add(NavigationItem.PERSONAL_DATA)
        appMenuItems.add(NavigationItem.HELP)

        if (!isNotLogged) appMenuItems.add(NavigationItem.LOGOUT)

        // Group ids start at 0, so items A, B with a divider, and C land in groups 0, 1 and 1.
        var groupId = 0
        val appBarDestinations = mutableListOf<Int>()
        appMenuItems.forEach {
            if (it == null) return@forEach
            // an item with a divider opens a new menu group
            if (it.addDivider) groupId++
            menu.add(groupId, it.destId ?: 0, 0, it.stringRes).also { mic ->
                mic.setIcon(it.iconRes)
                mic.isCheckable = true
            }
            // Search results stay out of the top-level set, so that screen shows an up arrow
            // instead of the drawer.
            if (it.destId != null && it.destId != R.id.searchResultsFragment) {
                appBarDestinations.add(it.destId)
            }
        }

        appBarConfiguration = AppBarConfiguration(
            HashSet(appBarDestinations),
            findViewById<DrawerLayout>(R.id.drawer)
        ) { false }

        setupActionBarWithNavController(navController, appBarConfiguration)

        onNavControllerReady(navController)
    } catch (ex: java.lang.Exception) {
        // Cancellation is rethrown so the coroutine still stops.
        if (ex is CancellationException) throw ex
        ex.printStackTrace()
    }
}
