package app.watchlist2

import dt.ote.poc.data.entity.dvb.DvbChannel
import dt.ote.poc.data.entity.middleware.metadata.Playable

internal suspend fun WatchlistChannelsViewModel.saveDvbChannels(channelsList: List<Playable?>) {
    // List order becomes position, starting at 0. Every entry and its filteredTitle must be
    // non-null, or !! throws.
    val storedDvbChannels = channelsList.mapIndexed { index, playable ->
        DvbChannel(
            id = playable?.guid!!,
            name = playable.getFilteredTitle()!!,
            serviceType = "SERVICE_TYPE_AUDIO_VIDEO",
            order = index,
        )
    }
    dvbChannelRepository.saveDvbChannels(storedDvbChannels)
    favoriteUpdated.value = true
}
