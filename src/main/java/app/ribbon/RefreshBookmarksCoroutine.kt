/*
 * Refreshes the bookmarks ribbon on each invoke. It sets the bookmarks href on the view model's
 * shared ribbonItemsUseCase, runs it, and posts the built header item to bookmarksLiveData. A
 * failure is logged rather than thrown, and lastBookmarksRefresh is then stamped.
 */
package app.ribbon

import logging.Logger2
import dt.ote.poc.data.entity.middleware.common.HomeRibbon
import dt.ote.poc.data.entity.middleware.common.RibbonItems

class RefreshBookmarksCoroutine(private val viewModel: RibbonViewModel, private val bookmarksHref: String, private val bookmarksHomeItem: HomeRibbon) {
    suspend operator fun invoke() {
        try {
            if (Logger2.treeCount() > 0) Logger2.debug(
                null as Throwable?,
                "Updating bookmarks"
            )
            // The href is assigned before execute is called, because the use case object is shared
            // with the view model's other loads.
            viewModel.ribbonItemsUseCase.href = bookmarksHref
            // A null result returns at once, so lastBookmarksRefresh stays unchanged; only success
            // or a caught exception reaches the timestamp.
            val ribbonItems: RibbonItems = viewModel.ribbonItemsUseCase.execute() ?: return
            viewModel.bookmarksLiveData.postValue(
                viewModel.buildHeaderItem(
                    bookmarksHomeItem,
                    ribbonItems
                )
            )
        } catch (ignored: Exception) {
            if (Logger2.treeCount() > 0) Logger2.error(
                ignored,
                "Error refreshing bookmarks"
            )
        }
        viewModel.lastBookmarksRefresh = System.currentTimeMillis()
    }
}
