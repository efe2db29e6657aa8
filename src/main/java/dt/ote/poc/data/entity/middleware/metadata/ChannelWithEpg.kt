/*
 * Pairs a channel with its EPG items and uses the wall clock to find the item airing now and the
 * item after it. Both lookups rely on one linear scan of items, and a lazily created live-data
 * holder can be refreshed on demand.
 */
package dt.ote.poc.data.entity.middleware.metadata

import android.content.Context
import timber.log.Timber
data class ChannelWithEpg(
    val channel: Playable,
    val items: List<Playable>
) {
    private var currentEpgItemLiveData: CurrentEpgItemLiveData? = null

    init {
        // Rejects any channel without a callSign, so the callSign getter below can use !! without
        // throwing.
        if (channel.callSign == null) throw IllegalStateException("Channel does not have a callSign")
    }

    val callSign get() = channel.callSign!!
    val logos get() = channel.logos

    val currentEpgItem: Playable?
        get() {
            val i = currentEpgItemIndex
            return if (i != -1) {
                items.getOrNull(i)
            } else {
                null
            }
        }

    /**
     * The holder is created on the first call and then reused; until this has run,
     * refreshCurrentEpgItemLiveData does nothing.
     */
    fun getCurrentEpgItemLiveData(): CurrentEpgItemLiveData {
        if (currentEpgItemLiveData == null) {
            currentEpgItemLiveData = CurrentEpgItemLiveData(this)
        }
        return currentEpgItemLiveData!!
    }

    fun refreshCurrentEpgItemLiveData() {
        if (Timber.treeCount() > 0) {
            Timber.d("Refreshing currentEpgItemLiveData for ${channel.getFilteredTitle()}")
        }
        currentEpgItemLiveData?.refresh()
    }

    fun getDurationString(context: Context): String? {
        return currentEpgItem?.getDurationString(context)
    }

    val nextEpgItem: Playable?
        get() {
            val i = currentEpgItemIndex
            return if (i != -1) {
                // The next item is simply the following list position, so items must be sorted by
                // start time; when the current item is the last one, getOrNull returns null.
                items.getOrNull(i + 1)
            } else {
                null
            }
        }

    fun printTime(): String? {
        return this.currentEpgItem?.printTime()
    }

    // Index of the item airing right now, or -1 if none
    private val currentEpgItemIndex: Int
        get() {
            val currentTime = System.currentTimeMillis()
            for (i in items.indices) {
                // The start is inclusive and the end exclusive: with items 10:00–11:00 and
                // 11:00–12:00, a check at exactly 11:00 picks the second item.
                if (currentTime >= items[i].startTime.millis && currentTime < items[i].endTime.millis) {
                    return i
                }
            }
            return -1
        }
}
