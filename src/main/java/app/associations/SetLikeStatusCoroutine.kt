package app.associations

import app.request.UserListType

internal suspend fun FavoriteButtonController.setLikeStatus(actionHref: String) {
    // Sends the like action and refreshes the like buttons from the returned actions.
    val response = actionUseCase.let {
        it.href = actionHref
        it.listType = UserListType.LIKE
        it.build()
    }
    setLikeActions(response.actions)
}
