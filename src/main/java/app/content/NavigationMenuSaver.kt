package app.content

import dt.ote.poc.data.entity.middleware.landing.NavigationMenu

internal class NavigationMenuSaver(
    private val dataSource: SimpleMemoryDataSource,
    private val menu: NavigationMenu
) {
    suspend fun invoke() {
        // Every menu is passed under the same fixed name, navigationMenu.json.
        dataSource.runOnIo("navigationMenu.json", menu)
    }
}
