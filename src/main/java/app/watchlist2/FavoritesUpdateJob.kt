package app.watchlist2

import logging.Logger2
import dt.ote.poc.data.entity.middleware.metadata.Playable

internal suspend fun WatchlistChannelsViewModel.updateFavorites(query: String, channelsList: ArrayList<String>) {
    try {
        updateFavoritesUseCase.apply {
            href = query
            channels = channelsList
        }.execute()
        // Only log when a logger is installed
        if (Logger2.treeCount() > 0) {
            Logger2.debug(null as Throwable?, "Notifying favorite channels update")
        }
        // This runs only after execute succeeds. A failure skips both the timestamp and
        // favoriteUpdated.
        associationsStateController.favoritesUpdatedAt.postValue(System.currentTimeMillis())
        favoriteUpdated.value = true
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** updateFavorites as a launchable block for the view model's Java code (the completion argument is unused). */
class FavoritesUpdateJob(
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val viewModel: WatchlistChannelsViewModel,
    private val channelsList: ArrayList<String>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.updateFavorites(query, channelsList)
}
