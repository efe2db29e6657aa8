/*
 * Fetches the Playable at seasonsInfoHref, or returns null without a request when that href is
 * null.
 */
package app.playback

import dt.ote.poc.data.entity.middleware.metadata.Playable

suspend fun DownloadedEpisodesPresenter.seasonsInfoLoader(): Playable? {
    seasonsInfoHref?.let {
        var getPlayable = loader.viewModel.dependencies.playableRequest
        getPlayable.setHref(it)
        return getPlayable.execute() as Playable
    }
    return null
}
