/*
 * Refreshes the watchlist ribbon on each invoke. It sets the watchlist href on the view model's
 * shared ribbonItemsUseCase, executes it, and posts the header item built from the result to
 * bookmarksLiveData. An exception is logged instead of thrown, and lastWatchlistRefresh is then
 * stamped.
 */
package app.ribbon

import logging.Logger2
import dt.ote.poc.data.entity.middleware.common.HomeRibbon
import dt.ote.poc.data.entity.middleware.common.RibbonItems

class RefreshWatchlistCoroutine(private val viewModel: RibbonViewModel, private val watchlistHref: String, private val watchlistHomeItem: HomeRibbon) {
    suspend operator fun invoke() {
        try {
            if (Logger2.treeCount() > 0) Logger2.debug(
                null as Throwable?,
                "Updating watchlist"
            )
            // The href must be set before execute, since the same use case instance serves every
            // ribbon request.
            viewModel.ribbonItemsUseCase.href = watchlistHref
            // A null result returns here and skips the lastWatchlistRefresh update below, whereas
            // a caught exception still updates it.
            val ribbonItems: RibbonItems = viewModel.ribbonItemsUseCase.execute() ?: return
            viewModel.bookmarksLiveData.postValue(
                viewModel.buildHeaderItem(
                    watchlistHomeItem,
                    ribbonItems
                )
            )
        } catch (ignored: Exception) {
            if (Logger2.treeCount() > 0) Logger2.error(
                ignored,
                "Error refreshing watchlist"
            )
        }
        viewModel.lastWatchlistRefresh = System.currentTimeMillis()
    }
}
