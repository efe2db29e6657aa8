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
