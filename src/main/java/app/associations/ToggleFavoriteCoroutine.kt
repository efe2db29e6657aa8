/*
 * Sets the watchlist list type and the href on the action use case, builds it, and passes the
 * actions to setWatchlistActions.
 */
package app.associations

import app.request.UserListType

internal suspend fun FavoriteButtonController.toggleFavorite(actionHref: String) {
    val response = actionUseCase.let {
        it.href = actionHref
        it.listType = UserListType.WATCHLIST
        it.build()
    }
    setWatchlistActions(response.actions)
}
