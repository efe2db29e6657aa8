package app.associations

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Loads the like and watchlist states behind the given associations link.
internal suspend fun FavoriteButtonController.getAssociations(associationsHref: String) {
    // Clears any previous PIN before building the request for this link.
    val response = associationsUseCase.apply {
        href = associationsHref
        pin = null
    }.execute()
    // A missing associations block passes null to both setters.
    setLikeActions(response.associations?.likeStatus)
    setWatchlistActions(response.associations?.watchlistStatus)
}

/** getAssociations as a launchable block: Java callers construct it (the completion argument is unused). */
class GetAssociationsCoroutine(private val controller: FavoriteButtonController, private val associationsHref: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.getAssociations(associationsHref)
}
