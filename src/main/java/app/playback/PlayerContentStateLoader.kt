package app.playback

import androidx.lifecycle.LiveDataScope
import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.common.PlayerContent
import dt.ote.poc.data.entity.middleware.play.PlayerHrefs
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class PlayerContentStateLoader(
    private val input: PlayerHrefs?
) {
    /**
     * A null input emits nothing; otherwise Loading, then exactly one Success or Failure.
     */
    suspend fun load(liveDataScope: LiveDataScope<Resource<PlayerContent>>) {
        input ?: return
        liveDataScope.emit(Resource.Loading())

        val recommendationsHref = input.playerRibbonsHref
        val seasonsInfoHref = input.playerEpisodesHref
        // Without a ribbons href nothing is fetched and empty content counts as success.
        if (recommendationsHref == null) {
            liveDataScope.emit(Resource.Success(PlayerContent()))
            return
        }

        try {
            // If any load throws, coroutineScope cancels the others and rethrows into the catch
            // below.
            coroutineScope {
                val playerRibbons = async { ribbonListLoader(recommendationsHref) }
                val dvbLoader = async { loadDvb(seasonsInfoHref) }
                val playableLoader = async { playableLoader() }
                // Receives the ribbons Deferred rather than its result, so it starts now.
                val catchupLoader = async { catchupLoader(playerRibbons) }

                val ribbonsList = playerRibbons.await()
                // Result unused; awaited so its failure still fails the whole load.
                dvbLoader.await()
                val playableData = playableLoader.await()
                val catchupData = catchupLoader.await()

                liveDataScope.emit(Resource.Success(ribbonsList.copy(
                    playable = playableData,
                    ribbon = catchupData,
                )))
            }
        } catch (e: Exception) {
            liveDataScope.emit(Resource.Failure(e))
        }
    }
}
