/*
 * Persists a user-ordered channel list: each Playable becomes a DvbChannel whose order is its list
 * index, the repository saves them, and favoriteUpdated is then set to true; DvbChannelsSaveJob
 * wraps this as a launchable coroutine block.
 */
package app.watchlist2

import dt.ote.poc.data.entity.dvb.DvbChannel
import dt.ote.poc.data.entity.middleware.metadata.Playable

internal suspend fun WatchlistChannelsViewModel.saveDvbChannels(channelsList: List<Playable?>) {
    // A null entry or a null filtered title throws NullPointerException here, before anything is
    // saved.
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

/** saveDvbChannels as a launchable block for the view model's Java code (the completion argument is unused). */
class DvbChannelsSaveJob(
    private val viewModel: WatchlistChannelsViewModel,
    private val channelsList: List<Playable?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.saveDvbChannels(channelsList)
}
