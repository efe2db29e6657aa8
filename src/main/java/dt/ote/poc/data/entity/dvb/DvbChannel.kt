/*
 * Holds a broadcast channel row from the Android TV provider and turns it into a Playable.
 * fromCursor reads columns by position, so the cursor must be queried with PROJECTION. It builds
 * the id from the original network, transport stream and service numbers, and toPlayable uses that
 * id to pick the logos.
 */
package dt.ote.poc.data.entity.dvb

import android.database.Cursor
import android.media.tv.TvContract
import dt.ote.poc.data.entity.middleware.metadata.ChannelLogos
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.Playable

data class DvbChannel(
    val id: String,
    val name: String,
    val serviceType: String,

    val order: Int = -1,
    val channelId: Long? = null
) {
    /**
     * Sets order while leaving channelId null.
     */
    constructor(id: String, name: String, serviceType: String, order: Int)
        : this(id, name, serviceType, order, null)

    /**
     * The guid is name and id joined by an underscore, so News with id 1-2-3 gives News_1-2-3.
     * ArrayList(flags) only sets an initial capacity, so items starts empty.
     */
    fun toPlayable(flags: Int, logos: Map<String, ChannelLogos>?): Playable {
        return Playable(
            guid = "${name}_$id",
            id = id,
            logos = logos?.get(id),
            items = ArrayList(flags),
            isAdult = false,
            isEntitled = true,
            order = order,
            title = name,
            type = ItemType.DVB_VIDEO_CHANNEL,
            assetType = id
        )
    }

    companion object {
        val PROJECTION = arrayOf(
            TvContract.Channels.COLUMN_ORIGINAL_NETWORK_ID,
            TvContract.Channels.COLUMN_TRANSPORT_STREAM_ID,
            TvContract.Channels.COLUMN_SERVICE_ID,
            TvContract.Channels.COLUMN_DISPLAY_NAME,
            TvContract.Channels.COLUMN_SERVICE_TYPE,
            TvContract.Channels._ID
        )

        /**
         * order keeps its default of -1 here.
         */
        fun fromCursor(cursor: Cursor): DvbChannel {
            return DvbChannel(
                id = "${cursor.getInt(0)}-${cursor.getInt(1)}-${cursor.getInt(2)}",
                name = cursor.getString(3),
                serviceType = cursor.getString(4),
                channelId = cursor.getLong(5)
            )
        }
    }
}
