package app.playback

import androidx.lifecycle.LiveDataScope
import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.common.PlayerContent
import dt.ote.poc.data.entity.middleware.play.PlayerHrefs
import dt.ote.poc.data.entity.middleware.common.PlayerRibbon
import dt.ote.poc.data.entity.middleware.metadata.Playable
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class PlayerContentStateLoader(
    private val input: PlayerHrefs?,
    private val mapper: PlayerHrefsMapper<*, *>
) : suspend (LiveDataScope<Resource<PlayerContent>>) -> Unit {
    /** The liveData block: runs load on the LiveData's scope. */
    override suspend fun invoke(liveDataScope: LiveDataScope<Resource<PlayerContent>>) = load(liveDataScope)

    /** The player ribbons (now, next, related, favourite channels) at the ribbons href. */
    private suspend fun ribbonListLoader(href: String): PlayerContent {
        val request = mapper.pvm.getPlayerContentUseCase
        request.href = href
        return request.execute()
    }

    /** Loads no DVB channels: the result is always an empty list. */
    private suspend fun loadDvb(href: String?): List<Any?> = emptyList()

    /** The seasons info of the playable at the episodes href, or null without one. */
    private suspend fun playableLoader(): Playable? {
        val href = input?.playerEpisodesHref ?: return null
        return mapper.pvm.getMovieUseCase.withHref(href).execute()
    }

    /** The catch-up ribbon: from the catch-up href when there is one, else the ribbons' own. */
    private suspend fun catchupLoader(playerRibbons: Deferred<PlayerContent>): PlayerRibbon? {
        val href = input?.catchupHref ?: return playerRibbons.await().catchup
        val request = mapper.pvm.getPlayerContentUseCase
        request.href = href
        return PlayerRibbon(request.execute().items, null, null)
    }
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
                    seasonsInfo = playableData,
                    catchup = catchupData,
                )))
            }
        } catch (e: Exception) {
            liveDataScope.emit(Resource.Failure(e))
        }
    }
}
