/*
 * Builds the channel list for a navigation genre and emits it into a LiveData builder scope. It
 * starts from the view model's allPlayables. Catch-up mode keeps channels with at least one
 * catch-up hour, and a true second input keeps only subscribed channels; null counts as 0 or
 * false. The genre type then picks all channels, favourites, terrestrial DVB video channels, or
 * channels whose genre equals the entry's title.
 */
package player.channels

import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.entity.middleware.navbar.GenreType
import dt.ote.poc.data.entity.middleware.navbar.NavChannelGenre
import androidx.lifecycle.LiveDataScope

internal class FilteredChannelsCollector(
    private val input: Pair<NavChannelGenre, Boolean>,
    private val loadMapper: EpgLoadMapper<*, *>
) : suspend (LiveDataScope<List<Playable>?>) -> Unit {
    override suspend fun invoke(collector: LiveDataScope<List<Playable>?>) {
        val navChannelGenre = input.first
        val isSubscribed = input.second
        val playables = if (!loadMapper.viewModel.catchupMode) {
            loadMapper.viewModel.allPlayables
        } else {
            loadMapper.viewModel.allPlayables.filter { (it.catchupHours ?: 0) >= 1 }
        }
        val finalList = if (!isSubscribed) playables else playables.filter { it.isSubscribed ?: false }

        // Genre types not listed emit nothing, so the LiveData keeps whatever value it had.
        when (navChannelGenre.genreType) {
            GenreType.TYPE_ALL_CHANNELS -> collector.emit(finalList)
            GenreType.TYPE_FAVORITE_CHANNELS -> {
                val favorites = finalList.filter { it.isFavorite ?: false }
                // Only favourites are re-sorted; the other cases keep the order of allPlayables.
                val comparator = SortingComparator<Playable>(nullsLast<Int>(), 0)
                collector.emit(favorites.sortedWith(comparator))
            }
            GenreType.TYPE_TERRESTRIAL_CHANNELS -> collector.emit(finalList.filter { it.type == ItemType.DVB_VIDEO_CHANNEL })
            GenreType.TYPE_FILTER -> collector.emit(finalList.filter { it.genre == navChannelGenre.title })
            else -> return
        }
    }
}
