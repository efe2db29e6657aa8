package app.ribbon

import dt.ote.poc.data.entity.middleware.common.RibbonItems

suspend fun RibbonDataSource.loadInitialCoroutine(
    callback: x1.k_2
) {
    try {
        categoryUseCase.href = startHref
        val response = categoryUseCase.execute() as RibbonItems
        val items = response.items ?: emptyList()
        // Unlike later pages, the initial result includes the total.
        onResult(Pair(items, response.total))

        val next = response.next ?: response.nextLink

        // Deliver the initial page and record its adjacent keys
        val callbackImpl = callback as x1.l_2
        if (!callbackImpl.a.b()) {
            val dataSource = callbackImpl.b
            // Clears e and stores the next link in d while holding dataSource.c's lock.
            synchronized(dataSource.c) {
                dataSource.e = null
                dataSource.d = next
            }
            // Delivered only when callbackImpl.a.b() is false.
            callbackImpl.a.c(x1.o_2(items, 0, 0, 0))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
