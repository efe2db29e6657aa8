package app.content

internal class AllProgramsUriCoroutine(private val repository: DvbChannelRepository) {

    suspend operator fun invoke(scope: co.s_2) {
        // The scope is cancelled only if this call returns without throwing.
        repository.currentWindow()
        // Cancels the given scope with default arguments.
        um.b_2.e(scope, null, 1, null)
    }
}
