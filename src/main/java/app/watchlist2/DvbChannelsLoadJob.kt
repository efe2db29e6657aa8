package app.watchlist2

import dt.ote.poc.data.entity.middleware.common.WatchlistChannels
import dt.ote.poc.data.entity.middleware.common.WatchlistGenres
import dt.ote.poc.data.entity.middleware.metadata.Playable

internal suspend fun WatchlistChannelsViewModel.getDvbChannels(genreTitle: String) {
    val storedChannels = dvbChannelRepository.buildPlayables()
    val storedChannelsIds = storedChannels.map { it.id }
    val serviceChannels = dvbChannelRepository.loadDvbChannels()
    val playables = serviceChannels.map {
        // Stored order sets selectionIndex. With stored [B, A] and service [A, C], A gets index 1
        // and C gets null.
        val storedChannelIndex = storedChannels.indexOfFirst { playable -> playable.id == it.id }
        Playable(
            guid = it.id,
            filteredTitle = it.name,
            isSelected = storedChannelsIds.contains(it.id),
            selectionIndex = if (storedChannelIndex != -1) storedChannelIndex else null,
            logos = terminalParametersController.get().parameters?.dvbChannels?.get(it.id),
            genre = genreTitle,
        )
    }
    // Every channel goes into a single genre named genreTitle.
    val genres = listOf(
        WatchlistGenres(
            genre = genreTitle,
            playList = playables,
        )
    )
    channels.postValue(
        WatchlistChannels(channels = genres)
    )
}
