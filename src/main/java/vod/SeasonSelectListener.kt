package vod

import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment

/** Season picker callback of the VOD details screen: shows the episodes of the picked season. */
class SeasonSelectListener(private val fragment: VodDetailsFragment) : (Int) -> Unit {
    override fun invoke(position: Int) = fragment.selectSeason(position)
}
