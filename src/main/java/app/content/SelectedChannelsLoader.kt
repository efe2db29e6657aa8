/*
 * Reads every dvbChannels row, sorted by the order column, into DvbChannel objects using Room's
 * query and cursor helpers. DvbChannelRepository uses it when no channel list is given, and
 * ProgramsForSelectedChannels uses it to get channel ids.
 */
package app.content

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.data.dao.DvbChannelDao
import dt.ote.poc.data.entity.dvb.DvbChannel

internal class SelectedChannelsLoader(private val repository: DvbChannelRepository) {
    suspend fun invoke(): List<DvbChannel> {
        val channelsDao = repository.dvbChannelsDao as DvbChannelDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM dvbChannels ORDER BY `order` ASC", 0)
        // Room throws here when this is called from inside a suspending transaction.
        channelsDao.db.assertNotSuspendingTransaction()
        val cursor = query(channelsDao.db, query, false, null)
        try {
            // If a column is missing, getColumnIndexOrThrow throws before any row is read.
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val nameIndex = getColumnIndexOrThrow(cursor, "name")
            val serviceTypeIndex = getColumnIndexOrThrow(cursor, "serviceType")
            val orderIndex = getColumnIndexOrThrow(cursor, "order")
            val result = ArrayList<DvbChannel>(cursor.count)
            while (cursor.moveToNext()) {
                val id = if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)
                val name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                val serviceType = if (cursor.isNull(serviceTypeIndex)) null else cursor.getString(serviceTypeIndex)
                val order = cursor.getInt(orderIndex)
                // A NULL id, name or serviceType makes the !! throw, which aborts the whole load
                // rather than skipping the row.
                result.add(DvbChannel(id!!, name!!, serviceType!!, order))
            }
            return result
        } finally {
            // Runs on success and on failure, closing the cursor and giving the query back to
            // Room's pool.
            cursor.close()
            query.release()
        }
    }
}
