/*
 * Loads the first page of the paged category source from startHref, reports the items and the
 * response total through onResult, then passes the page to the paging callback; exceptions are
 * only printed.
 */
package app.ribbon

import androidx.paging.PageKeyedDataSource
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.common.RibbonItems
import dt.ote.poc.data.entity.middleware.metadata.Playable

suspend fun CategoryDataSource.loadInitialCoroutine(
    callback: PageKeyedDataSource.LoadInitialCallback<HrefContainer, Playable>
) {
    try {
        categoryUseCase.href = startHref
        val response = categoryUseCase.execute() as RibbonItems
        val items = response.items ?: emptyList()
        onResult(Pair(items, response.total))

        // Prefers next, using nextLink when next is null.
        val next = response.next ?: response.nextLink

        // Deliver the initial page and record its adjacent keys: no previous page, next link
        callback.onResult(items, null, next)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
