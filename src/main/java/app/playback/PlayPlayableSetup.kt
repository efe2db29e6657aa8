/*
 * Starts playing one playable on a chosen player: it turns forced loading on, then hands the play
 * call to the controller inside a child coroutine scope.
 */
package app.playback

import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

open class PlayPlayableSetup(
    private val controller: PlayerController,
    private val thumbnailsScope: CoroutineScope,
    private val playable: Playable,
    private val playerId: Int,
    private val playType: PlayType?,
) {
    open suspend fun setup(): Any? {
        // Loading is forced on before the play call begins, not after it.
        controller.loadingEventInterceptor.setForceLoading(true)
        return coroutineScope {
            controller.playPlayableReal(playable, playType, playerId, thumbnailsScope)
        }
    }
}
