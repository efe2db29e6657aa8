/*
 * Emits the programme items of one channel for a given interval into a LiveData builder, or an
 * empty list when no channel is given. Listings come from the view model's EPG listings use case.
 * A failed fetch is posted to the error event and yields an empty list. In catch-up mode, only
 * catch-up items that are past or current are kept.
 */
package player.channels

import androidx.lifecycle.LiveDataScope
import dt.ote.poc.data.entity.middleware.metadata.EpgListings
import dt.ote.poc.data.entity.middleware.metadata.Playable
import org.joda.time.Interval
import kotlin.coroutines.cancellation.CancellationException

data class ChannelEpgItemsLambda(private val input: Pair<Playable?, Interval>, private val owner: FavoritesMapper<*, *>) : suspend (LiveDataScope<List<Playable>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<List<Playable>>) {
        val playable = input.first
        //if it is null, return an empty list
        if (playable == null) {
            scope.emit(emptyList())
        //otherwise, fetch listings for this day
        } else {
            val listings: EpgListings? = try {
                val useCase = owner.viewModel.epgListingsUseCase
                useCase.setHref(owner.viewModel.channelId)
                useCase.setRange(input.second, listOf(playable.callSign), false)
                useCase.execute()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                owner.viewModel.errorEvent.postValue(e)
                null
            }

            val items = listings?.channels?.firstOrNull()?.items ?: emptyList()
            if (!owner.viewModel.catchupMode) {
                scope.emit(items)
            } else {
                val filtered = items.filter { it.availableForCatchup && (it.isPrevious() || it.isCurrent()) }
                scope.emit(filtered)
            }
        }
    }
}
