package itemdetails

import app.request.TvHrefTask
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import kotlin.coroutines.Continuation

/**
 * EpgViewModel's start: asks for the TV (EPG) link, loads the EPG containers behind it and posts
 * their channels to epgLiveData. A failure is logged and leaves the list as it was.
 */
class EpgHrefCoroutine(
    private val viewModel: EpgViewModel,
    private val getEpgHrefUseCase: TvHrefTask,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val href = getEpgHrefUseCase.execute().href ?: return
            val containers = viewModel.epgDataUseCase.setHref(href).execute()
            viewModel.epgLiveData.postValue(containers.channels ?: emptyList())
        } catch (e: Exception) {
            Timber.e(e, "EPG load failed")
        }
    }
}
