/*
 * Emits a Loading resource, then builds the replay days for a call sign on the IO dispatcher and
 * returns them.
 */
package player.channels

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.LiveDataScope
import dt.ote.poc.data.entity.middleware.Resource
import kotlinx.coroutines.withContext

data class ReplayLoadingLambda(
    private val viewModel: EpgViewModel,
    private val callSign: String?,
    private val liveData: LiveDataScope<Resource<List<ReplayTvDay>>>
) {
    suspend operator fun invoke(): List<ReplayTvDay> {
        liveData.emit(Resource.Loading())
        // Passing withContext's scope makes the per-day fetches its children, so all finish before
        // this returns.
        return withContext(Dispatchers.IO) { ReplayTvEpgFetchLambda(viewModel, callSign)(this) }
    }
}
