/*
 * Loads the EPG containers and copies the channel id, channels and genre-filtered channel names
 * into the view model, then sets up its days. Containers are fetched fresh when opened from the
 * channels menu or when the cache holds none; otherwise the cached ones are reused. Any failure
 * other than cancellation is posted to the error event and clears the loading flag.
 */
package player.channels

import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException
import dt.ote.poc.data.entity.middleware.metadata.EpgContainers

data class InitChannelsLambda(private val viewModel: EpgViewModel, private val isFromChannelsMenu: Boolean) {

    suspend operator fun invoke() {
        try {
            //determine which container should be used
            var containers: EpgContainers? = null
            if (isFromChannelsMenu || viewModel.epgDataCache.containers == null) {
                if (Timber.treeCount() > 0) {
                    Timber.d("Requesting new epgData")
                }

                //determine the correct URL to fetch listings from
                var href: String? = null
                if (!isFromChannelsMenu) {
                    href = viewModel.epgHrefUseCase.get().execute().href
                } else {
                    href = viewModel.channelsMenuEpgHrefUseCase.get().execute()
                }

                //if URL is null, no need to continue rest of function
                if (href == null) {
                    // Unlike the failure path, this early return leaves the view model, its
                    // loading flag and its error event untouched.
                    return
                }

                //request Epg containers
                val useCase = viewModel.epgContainersUseCase
                useCase.setHref(href)
                containers = useCase.execute()

            } else {
                if (Timber.treeCount() > 0) {
                    Timber.d("Using cached epgData")
                }
                containers = viewModel.epgDataCache.containers
            }

            //set ids
            viewModel.channelId = containers?.epgUrl?.href
            // Missing containers leave channelId null and an empty channel list, so
            // channelsWithGenre then works on empty input.
            viewModel.allPlayables = containers?.channels ?: emptyList()
            viewModel.selectedChannelNames.value = viewModel.channelsWithGenre(containers?.genres ?: emptyList(), viewModel.allPlayables)
            viewModel.setupDays()
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ex.printStackTrace()
            viewModel.errorEvent.postValue(ex)
            viewModel.loading = false
        }
    }
}
