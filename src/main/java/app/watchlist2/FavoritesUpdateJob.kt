package app.watchlist2

import logging.Logger2
import dt.ote.poc.data.entity.middleware.metadata.Playable

internal suspend fun WatchlistChannelsViewModel.updateFavorites(query: String, channelsList: ArrayList<Playable>) {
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
