package app.content

import bq.d_2
import org.joda.time.Interval

internal class ProgramsForChannelsCoroutine(
        private val repository: DvbChannelRepository,
        private val ids: List<String>,
        private val interval: Interval) {

    suspend operator fun invoke(): List<Any> {
        if (d_2.h() > 0) {
            d_2.b(null, "Getting DVB programs for $ids, $interval")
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
