/*
 * Builds playables for the selected channels from programs parsed out of the given URI, then adds
 * filler programs for the repository's current window to that same list and returns it.
 */
package app.content

import android.net.Uri
import dt.ote.poc.data.entity.dvb.DvbChannel

internal class ChannelsAsPlayableCoroutine(private val repository: DvbChannelRepository) {

    suspend operator fun invoke(selectedChannels: List<DvbChannel>, allProgramsUri: Uri) = DvbChannelRepository.currentWindow(repository).let { interval ->
        val programs = DvbChannelRepository.parsePrograms(repository, allProgramsUri)
        repository.buildPlayables(programs, selectedChannels, true).apply {
            DvbChannelRepository.addFillerPrograms(repository, this, interval)
        }
    }
}
