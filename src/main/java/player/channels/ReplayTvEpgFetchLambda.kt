package player.channels

import kotlinx.coroutines.Dispatchers
import dt.ote.poc.data.entity.middleware.metadata.EpgListings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.joda.time.Interval
import java.util.ArrayList

data class ReplayTvEpgFetchLambda(val viewModel: EpgViewModel, val callSign: String?) {

    /**
     * Offsets -7..0 give eight days, today included; each day is fetched concurrently, and
     * awaitAll throws if any one fetch fails.
     */
    suspend operator fun invoke(scope: CoroutineScope): List<ReplayTvDay> {

        //build the list of days over the range
        val days = viewModel.buildDays(IntRange(-7, 0))

        //concurrently fetch listings for each day
        val listings: List<EpgListings?> = days
            .map { day ->
                scope.async(Dispatchers.IO) { ReplayDayEpgLambda(day, this@ReplayTvEpgFetchLambda, scope)() }
            }
            .awaitAll()

        //walk the days in reverse order, keeping only days that have catch-up items
        val results = ArrayList<ReplayTvDay>()
        // Reversed so the newest day comes first; items within each day are reversed too.
        for (items in listings.asReversed()) {
            // A day without listings is skipped instead of failing the whole result.
            if (items == null) continue
            val interval = Interval(items.startTime, items.endTime)
            val schedule = items.channels.firstOrNull()?.items?.filter { it.availableForCatchup && (it.isPrevious() || it.isCurrent()) }?.reversed()
            if (!schedule.isNullOrEmpty()) {
                results.add(ReplayTvDay(interval, schedule))
            }
        }
        return results
    }

}
