/*
 * Loads the DVB channels from the repository, looks up each requested id among them, and returns
 * an empty list of playables; the interval appears only in the debug message.
 */
package app.content

import dt.ote.poc.data.entity.middleware.metadata.Playable
import logging.Logger2
import org.joda.time.Interval

internal class ProgramsForChannelsCoroutine(
        private val repository: DvbChannelRepository,
        private val ids: List<String>,
        private val interval: Interval) {

    suspend operator fun invoke(): List<Playable> {
        // The message string is built only when Logger2 reports at least one tree.
        if (Logger2.treeCount() > 0) {
            Logger2.debug(null as Throwable?, "Getting DVB programs for $ids, $interval")
        }
        val channels = repository.loadDvbChannels()
        // The matched channels are not used any further.
        ids.mapNotNull { id ->
            channels.firstOrNull { it.id == id }
        }
        return emptyList()
    }
}
