/*
 * Reads the stored channel ids, takes the current 12-hour window, then loads the programs of those
 * channels in that window with ProgramsForChannelsCoroutine. The database read and the program
 * load both run on the IO dispatcher.
 */
package app.content

import dt.ote.poc.data.entity.middleware.metadata.Playable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProgramsForSelectedChannels(private val repository: DvbChannelRepository) {
    @Suppress("MemberVisibilityCanBePrivate")
    suspend fun invoke(): List<Playable> {
        val channelIds = withContext(Dispatchers.IO) {
            SelectedChannelsLoader(repository).invoke()
        }.map { it.id }
        val currentWindow = DvbChannelRepository.currentWindow(repository)
        return withContext(Dispatchers.IO) {
            ProgramsForChannelsCoroutine(repository, channelIds, currentWindow).invoke()
        }
    }
}
