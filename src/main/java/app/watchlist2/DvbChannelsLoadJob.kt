/*
 * Builds the DVB channel list for one genre. Each channel from the repository's loadDvbChannels
 * becomes a Playable, marked as a favorite and ordered by its position among the stored channels,
 * with logos taken from the cached terminal parameters. The result is posted as a
 * WatchlistChannels holding that single genre. DvbChannelsLoadJob wraps this so the view model can
 * launch it as a coroutine block.
 */
package app.watchlist2

import dt.ote.poc.data.entity.middleware.common.WatchlistChannels
import dt.ote.poc.data.entity.middleware.common.WatchlistGenres
import dt.ote.poc.data.entity.middleware.metadata.Playable

internal suspend fun WatchlistChannelsViewModel.getDvbChannels(genreTitle: String) {
    val storedChannels = dvbChannelRepository.buildPlayables(null, null)
    val storedChannelsIds = storedChannels.map { it.id }
    val serviceChannels = dvbChannelRepository.loadDvbChannels()
    val playables = serviceChannels.map {
        // A channel's index in the stored list becomes its order: a channel stored third gets
        // order 2, and one not found gives -1, so its order is null.
        val storedChannelIndex = storedChannels.indexOfFirst { playable -> playable.id == it.id }
        Playable(
            guid = it.id,
            title = it.name,
            isFavorite = storedChannelsIds.contains(it.id),
            order = if (storedChannelIndex != -1) storedChannelIndex else null,
            logos = terminalParametersController.get().loadCachedParameters()?.dvbChannels?.get(it.id),
            genre = genreTitle,
        )
    }
    val genres = listOf(
        WatchlistGenres(
            genre = genreTitle,
            channels = playables,
        )
    )
    channels.postValue(
        WatchlistChannels(genres = genres)
    )
}

/** getDvbChannels as a launchable block: the view model's Java code constructs it (the completion argument is unused). */
class DvbChannelsLoadJob(
    private val viewModel: WatchlistChannelsViewModel,
    private val genreTitle: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.getDvbChannels(genreTitle)
}
