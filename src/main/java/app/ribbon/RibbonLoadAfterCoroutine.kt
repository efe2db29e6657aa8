package app.ribbon

import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.common.RibbonItems

suspend fun RibbonDataSource.loadAfterCoroutine(
    params: x1.m_2,
    callback: x1.i_2
) {
    try {
        // On any failure the callback is never invoked. The error is only logged.
        categoryUseCase.href = (params.a as HrefContainer).href
        val response = categoryUseCase.execute() as RibbonItems
        val items = response.items ?: emptyList()
        onResult(Pair(items, null))

        // Prefers next and falls back to nextLink. Null when both are missing.
        val next = response.next ?: response.nextLink

        callback.a(items, next)
    } catch (e: Exception) {
        if (logging.Logger2.treeCount() > 0) {
            logging.Logger2.error(null, "Pagination Error: $e")
        }
        e.printStackTrace()
    }
}
