/*
 * Points the action use case at an href with the LIKE list type, executes it, and passes the
 * returned actions to setLikeActions. The class wraps this as a launchable block.
 */
package app.associations

import app.request.UserListType

internal suspend fun FavoriteButtonController.setLikeStatus(actionHref: String) {
    // href and listType are set on the controller's use case itself, so they stay set after the
    // call.
    val response = actionUseCase.let {
        it.href = actionHref
        it.listType = UserListType.LIKE
        it.execute()
    }
    setLikeActions(response.actions)
}

/** setLikeStatus as a launchable block: LikeStatusAction (Java) constructs it (the completion argument is unused). */
class SetLikeStatusCoroutine(
    private val controller: FavoriteButtonController,
    private val actionHref: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = controller.setLikeStatus(actionHref)
}
