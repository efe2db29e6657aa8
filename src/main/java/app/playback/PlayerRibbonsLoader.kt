/*
 * Points the playerContentRequest at recommendationsHref and returns its untyped result.
 */
package app.playback

suspend fun DownloadedEpisodesPresenter.playerRibbonsLoader(): Any? {
    val request = loader.viewModel.dependencies.playerContentRequest
    request.href = this.recommendationsHref
    return request.execute()
}
