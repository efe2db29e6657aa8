package app.content

import logging.Logger2
import org.joda.time.Interval

internal class ProgramsForChannelsCoroutine(
        private val repository: DvbChannelRepository,
        private val ids: List<String>,
        private val interval: Interval) {

    suspend operator fun invoke(): List<Any> {
        if (Logger2.treeCount() > 0) {
            Logger2.debug(null, "Getting DVB programs for $ids, $interval")
        }
        // Channels are loaded once, and each id then scans that list.
        val channels = repository.loadDvbChannels()
        // The matched channels are not used any further.
        ids.mapNotNull { id ->
            channels.firstOrNull { it.id == id }
        }
        return emptyList()
    }
}
