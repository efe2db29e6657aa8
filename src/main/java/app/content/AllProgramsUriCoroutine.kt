package app.content

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class AllProgramsUriCoroutine(private val repository: DvbChannelRepository) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The scope is cancelled only if this call returns without throwing.
        DvbChannelRepository.currentWindow(repository)
        // Cancels the given scope with default arguments.
        scope.cancel()
    }
}
