/*
 * Fetches the ribbon structure for a type, adds a promotion header when one is returned, records
 * the bookmarks and watchlist ribbons, and queues the ribbons in rows before starting
 * requestRibbons. On any exception the error is posted to errorEvents and the in-progress flag is
 * cleared.
 */
package app.ribbon

import dt.ote.poc.data.entity.middleware.responses.RibbonStructureResponse
import dt.ote.poc.data.general.HeaderItem
import dt.ote.poc.data.general.HeaderStyle
import dt.ote.poc.data.general.RowType

internal suspend fun RibbonViewModel.getRibbonsCoroutine(type: String){
    try {
        ribbonsUseCase.type = type
        val response = ribbonsUseCase.execute() as RibbonStructureResponse
        val promotion = response.promotion

        if (promotion != null) {
            loadedItems.add(
                HeaderItem(
                    "Promotion",
                    promotion.title,
                    "see all",
                    HeaderStyle.PROMOTION,
                    RowType.REGULAR,
                    null,
                    listOf(promotion.items)
                )
            )
        }
        val mainRibbons = response.ribbons
        // Only the first bookmarks ribbon is kept; null when none exists.
        pendingRibbon = mainRibbons.firstOrNull {
            it.type == RowType.BOOKMARKS
        }
        watchlistRibbon = mainRibbons.firstOrNull {
            it.type == RowType.WATCHLIST
        }

        expectedCount = mainRibbons.size
        // Rows of two: five ribbons give rows of 2, 2 and 1.
        pendingRibbonRows = mainRibbons.chunked(2).toMutableList()
        isRequestInProgress = false

        requestRibbons()
    } catch (e: Exception) {
        e.printStackTrace()
        errorEvents.postValue(e)
        isRequestInProgress = false
    }
}
