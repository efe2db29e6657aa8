/*
 * Decides whether the programme at a timeshift position must be hidden behind a parental block or
 * a blackout, and tells the player fragment. checkTimeshiftRange turns the offsets into a
 * wall-clock time and hands it to fetchItems. fetchItems first looks in a per-channel cache of EPG
 * items and loads listings from the EPG view model only on a miss. The item it finds goes to
 * applyRestrictions, which shows or hides each overlay on the listener, cast to
 * BasePlayerFragment.
 */
package player.ui

import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException
import dt.ote.poc.data.entity.middleware.metadata.Playable
import org.joda.time.DateTime
import org.joda.time.Interval
import player.channels.EpgViewModel

class RestrictionChecker(
    private val ratingLimit: Int?,
    private val epgRepository: EpgViewModel,
    coroutineScope: BasePlayerFragment,
    private val listener: EmptyMarker
) {

    /**
     * Cache of EPG items per streaming ID, filled only by fetchItems; lists are only appended to,
     * and a lookup returns the first item current at the given time.
     */
    private val itemsByChannel = lazy { mutableMapOf<String, MutableList<Playable>>() }

    suspend fun checkTimeshiftRange(streamingID: String?, ID: Long?, startLong: Long?) {
        if (streamingID.isNullOrEmpty() || startLong == null || ID == null) return
        
        try {
            // Computes now minus ID plus startLong, read as milliseconds: with ID 600000 and
            // startLong 120000 the position is eight minutes before now.
            val start = DateTime()
                .withDurationAdded(ID, -1)
                .withDurationAdded(startLong, 1)
            fetchItems(streamingID, start)
        } catch (e: Exception) {
            // Rethrowing cancellation keeps coroutine cancellation working; any other failure is
            // only printed.
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
    }

    private fun applyRestrictions(it: Playable?) {
        if (Timber.treeCount() > 0) Timber.e("Checking for restrictions")

        // A null item or rating counts as ordinal 0, and a null limit counts as 0, so a rating of
        // ordinal 3 against limit 2 shows the block while 2 against 2 hides it.
        val rating = it?.rating?.ordinal ?: 0
        when {
            rating > (ratingLimit ?: 0) -> {
                if (Timber.treeCount() > 0) Timber.e("Parental Restriction")
                (listener as BasePlayerFragment).showParentalBlock(it)
            }

            else -> {
                if (Timber.treeCount() > 0) Timber.e("Parental Restriction Cancellation")
                (listener as BasePlayerFragment).hideParentalOverlay()
            }
        }

        // Blackout is decided apart from the rating, so both overlays can be shown at once.
        if (it?.isSubjectToBlackout == true) {
            if (Timber.treeCount() > 0) Timber.e("Subject to blackout")
            (listener as BasePlayerFragment).onPlayerRestriction()
        } else {
            (listener as BasePlayerFragment).hideBlackout()
        }
    }

    private suspend fun fetchItems(streamingID: String, start: DateTime) {
        val location = findCurrentItem(streamingID, start)
        if (location == null) {
            //Validate if we are close enough to live to not try to load later items
            val now = DateTime()
            // Returns without loading when start lies more than two minutes past now.
            if (start > now.plusMinutes(2)) return
            else if (Timber.treeCount() > 0) Timber.d("Current timeshift: $start")

            val channels = listOf(streamingID)
            // A zero-length interval asks for the listing covering exactly the start time; only
            // the first returned channel's items are cached.
            val interval = Interval(start.millis, start.millis)

            val listings = epgRepository.loadListings(channels, interval)
            if (listings != null && !listings.channels.isNullOrEmpty() &&
                !listings.channels!![0].items.isNullOrEmpty()
            ) {
                val items = listings.channels!![0].items!!
                itemsByChannel.value.getOrPut(streamingID) { ArrayList() }.addAll(items)
                // The item is looked up again from the cache; when none covers start,
                // applyRestrictions gets null, which counts as rating 0 with no blackout.
                applyRestrictions(findCurrentItem(streamingID, start))
            }
        } else {
            val time = location.endTime

            // An item ending within 10 seconds of start, for example 8 s later, is skipped, so the
            // overlays keep their current state until a later check.
            if (time.millis - start.millis <= 10000) {
                if (Timber.treeCount() > 0) Timber.d("Ignoring TS restrictions due to exoplayer progress bounce")
            } else {
                applyRestrictions(location)
            }
        }
    }

    private fun findCurrentItem(
        streamingID: String,
        start: DateTime
    ) = itemsByChannel.value[streamingID]?.find { it.isCurrent(start) }
}
