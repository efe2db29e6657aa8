/*
 * Writes the navigation menu, which may be null, to navigationMenu.json through
 * StartupState.writeToDisk when invoked as a suspend function.
 */
package app.content

import kotlinx.coroutines.CoroutineScope
import dt.ote.poc.data.entity.middleware.landing.NavigationMenu

internal class NavigationMenuSaver(
    private val dataSource: StartupState,
    private val menu: NavigationMenu?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dataSource.writeToDisk("navigationMenu.json", menu)
    }
}
