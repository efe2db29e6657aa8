/*
 * Loads a following page for the paged category source: it fetches the page at the key's href,
 * reports the items through onResult without a total, and passes them with the next key to the
 * paging callback.
 */
package app.ribbon

import androidx.paging.PageKeyedDataSource
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.common.RibbonItems
import dt.ote.poc.data.entity.middleware.metadata.Playable

suspend fun CategoryDataSource.loadAfterCoroutine(
    params: PageKeyedDataSource.LoadParams<HrefContainer>,
    callback: PageKeyedDataSource.LoadCallback<HrefContainer, Playable>
) {
    try {
        categoryUseCase.href = params.key.href
        val response = categoryUseCase.execute() as RibbonItems
        val items = response.items ?: emptyList()
        onResult(Pair(items, null))

        val next = response.next ?: response.nextLink

        callback.onResult(items, next)
    } catch (e: Exception) {
        // Logs the error only when a logging tree is planted.
        if (logging.Logger2.treeCount() > 0) {
            logging.Logger2.error(null as Throwable?, "Pagination Error: $e")
        }
        e.printStackTrace()
    }
}
