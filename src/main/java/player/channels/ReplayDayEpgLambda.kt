/*
 * Loads the EPG listings for one day of the owner's channel, asking the view model for that day's
 * interval with the owner's call sign as the only entry.
 */
package player.channels

import dt.ote.poc.data.entity.middleware.metadata.EpgListings
import dt.ote.poc.data.entity.middleware.navbar.NavEpgDay
import kotlinx.coroutines.CoroutineScope

data class ReplayDayEpgLambda(private val day: NavEpgDay, private val owner: ReplayTvEpgFetchLambda, private val scope: CoroutineScope) {

    suspend operator fun invoke(): EpgListings? {
        return owner.viewModel.loadListings(listOf(owner.callSign), day.interval)
    }
}
