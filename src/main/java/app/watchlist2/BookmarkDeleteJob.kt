package app.watchlist2

import app.request.UserListType

internal suspend fun WatchlistViewModel.deleteBookmark(href: String) {
    try {
        // Targets the bookmark list at href. Failures are only printed.
        actionUseCase.apply {
            this.href = href
            listType = UserListType.BOOKMARK
        }.execute()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** deleteBookmark as a launchable block for the view model's Java code (the completion argument is unused). */
class BookmarkDeleteJob(
    private val href: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val viewModel: WatchlistViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.deleteBookmark(href)
}
