/*
 * Fills a LiveData with the replay days of one channel: first Loading, then Success with the day
 * list, or Failure carrying the error.
 */
package player.channels

import androidx.lifecycle.LiveDataScope
import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.metadata.Playable
import kotlin.coroutines.cancellation.CancellationException

data class ReplayTvEpgItemsLambda(private val input: Playable, private val owner: PlayableMapper<*, *>) : suspend (LiveDataScope<Resource<List<ReplayTvDay>>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<List<ReplayTvDay>>>) {
        //try to fetch the listings
        try {
            val result = owner.viewModel.channels.cancelPreviousThenRun {
                ReplayLoadingLambda(owner.viewModel, input.callSign, scope)()
            }
            scope.emit(Resource.Success(result))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            scope.emit(Resource.Failure(e))
        }
    }
}
