/*
 * Holds one row from the Android TV provider's programs table and turns it into a Playable tied to
 * its channel. fromCursor reads columns by position, so the cursor must be queried with
 * PROJECTION. toPlayable then copies the channel's guid and play value and maps the rating string.
 */
package dt.ote.poc.data.entity.dvb

import android.database.Cursor
import android.media.tv.TvContract
import dt.ote.poc.data.entity.middleware.metadata.DvbProgramType
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.entity.middleware.metadata.RatingType
import org.joda.time.DateTime

data class DvbProgram(
    val id: Long,
    val channelId: Long,
    val title: String,
    val description: String,
    val startTime: Long,
    val endTime: Long,
    val rating: String
) {

    /**
     * A blank title or description becomes null. Start and end are epoch milliseconds, and
     * duration is their difference in whole seconds, so 0 and 90500 give 90.
     */
    fun toPlayable(channel: Playable): Playable {
        return Playable(
            id = id.toString(),
            title = title.takeIf { it.isNotBlank() },
            description = description.takeIf { it.isNotBlank() },
            startTime = DateTime(startTime),
            endTime = DateTime(endTime),
            channelGuid = channel.guid,
            type = ItemType.PROGRAM,
            assetType = id.toString(),
            duration = ((endTime - startTime) / 1000).toInt(),
            play = channel.play,
            dvbProgramType = DvbProgramType.NON_EMPTY,
            rating = getRating(rating),
            channel = channel
        )
    }

    /**
     * Only the five listed rating strings map to a RatingType; any other value gives null.
     */
    private fun getRating(rating: String): RatingType? {
        return when (rating) {
            "com.android.tv/DVB/DVB_ALL" -> RatingType.GENERAL
            "com.android.tv/DVB/DVB_8" -> RatingType.PG
            "com.android.tv/DVB/DVB_12" -> RatingType.PG13
            "com.android.tv/DVB/DVB_16" -> RatingType.RESTRICTED
            "com.android.tv/DVB/DVB_18" -> RatingType.ADULTS
            else -> null
        }
    }

    companion object {
        /**
         * The column order must match the indices read in fromCursor.
         */
        val PROJECTION = arrayOf(
                TvContract.Programs._ID,
                TvContract.Programs.COLUMN_CHANNEL_ID,
                TvContract.Programs.COLUMN_TITLE,
                TvContract.Programs.COLUMN_SHORT_DESCRIPTION,
                TvContract.Programs.COLUMN_START_TIME_UTC_MILLIS,
                TvContract.Programs.COLUMN_END_TIME_UTC_MILLIS,
                TvContract.Programs.COLUMN_CONTENT_RATING
        )

        /**
         * The cursor must already be on a row, and values are read by index 0 to 6.
         */
        fun fromCursor(cursor: Cursor): DvbProgram {
            return DvbProgram(
                    id = cursor.getLong(0),
                    channelId = cursor.getLong(1),
                    title = cursor.getString(2),
                    description = cursor.getString(3),
                    startTime = cursor.getLong(4),
                    endTime = cursor.getLong(5),
                    rating = cursor.getString(6)
            )
        }
    }
}
