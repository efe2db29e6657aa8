/*
 * Loads one channel's EPG listings over an interval and emits them into a LiveData builder scope.
 * It configures the view model's EPG use case in order: href first, then the range for the single
 * channel id in input, and only then executes it. Null is emitted when the load throws, when no
 * channel comes back, or when the first channel has no items.
 */
package player.channels

import dt.ote.poc.data.entity.middleware.metadata.EpgListings
import dt.ote.poc.data.entity.middleware.metadata.Playable
import androidx.lifecycle.LiveDataScope
import org.joda.time.Interval

internal class CurrentPlayableLoader(
    private val input: Pair<String, Interval>,
    private val loadMapper: ChannelLoadMapper<*, *>
) : suspend (LiveDataScope<List<Playable>?>) -> Unit {
    override suspend fun invoke(collector: LiveDataScope<List<Playable>?>) {
        val listings = try {
            loadMapper.viewModel.run {
                epgListingsUseCase.setHref(channelId)
                val channelIds = listOf(input.first)
                epgListingsUseCase.setRange(input.second, channelIds, false)
                epgListingsUseCase.execute() as EpgListings
            }
        } catch (e: Exception) {
            // Logging is skipped when no Timber tree is planted; null is still emitted either way.
            if (timber.log.Timber.treeCount() > 0) {
                timber.log.Timber.e(e, "EPG listings error")
            }
            collector.emit(null)
            return
        }
        // Only the first returned channel is read, since the range was requested for one id.
        val items = if (listings.channels.isEmpty()) null else listings.channels[0].items
        collector.emit(if (items.isNullOrEmpty()) null else items)
    }
}
