/*
 * Supplies the catch-up ribbon: a direct fetch when the input has a catchup href, otherwise the
 * catchup field of the awaited ribbons.
 */
package app.playback

import dt.ote.poc.data.entity.middleware.common.PlayerContent
import dt.ote.poc.data.entity.middleware.common.PlayerRibbon
import kotlinx.coroutines.Deferred

suspend fun DownloadedEpisodesPresenter.catchupLoader(playerRibbons: Deferred<PlayerContent>):PlayerRibbon? {
    return if (loader.input.catchupHref != null) {
        val request = loader.viewModel.dependencies.playerContentRequest
        request.href = loader.input.catchupHref
        var content = request.execute() as PlayerContent
        // Only the fetched items are kept; the two other ribbon fields are null.
        PlayerRibbon(content.items, null, null)
    } else {
        playerRibbons.await().catchup
    }
}
