/*
 * Resolves every call to an empty list of DVB channels.
 */
package app.content

import dt.ote.poc.data.entity.dvb.DvbChannel

internal class GetAllDvbChannelsCoroutine(private val repository: DvbChannelRepository) {

    suspend operator fun invoke(): List<DvbChannel> = emptyList()
}
