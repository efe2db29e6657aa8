package app.download

class EpisodeDetailsJob(
    private val downloadStart: DownloadStartCoroutine
) {

    suspend fun run() = with(downloadStart) {
        // The href is set on the shared use case before execute, and the result is returned.
        owner.controller.movieUseCase.apply {
            withHref(owner.playable.details.href)
        }.execute()
    }
}
