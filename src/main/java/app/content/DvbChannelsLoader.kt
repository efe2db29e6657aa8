package app.content

import android.media.tv.TvContract
import dt.ote.poc.data.entity.dvb.DvbChannel

/** Reads every channel the TV provider holds (the full channel table, with the provider's channel ids). */
internal class DvbChannelsLoader(private val repository: DvbChannelRepository) {
    fun invoke(): List<DvbChannel> {
        val cursor = repository.application.contentResolver.query(
            TvContract.Channels.CONTENT_URI, DvbChannel.PROJECTION, null, null, null
        ) ?: return emptyList()
        val result = ArrayList<DvbChannel>(cursor.count)
        cursor.use {
            while (cursor.moveToNext()) {
                result += DvbChannel.fromCursor(cursor)
            }
        }
        return result
    }
}
