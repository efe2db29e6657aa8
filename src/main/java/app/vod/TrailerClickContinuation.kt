package app.vod

import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment
import playback.openVodDetails

fun VodDetailsFragment.onTrailerClicked() {
    // True marks trailer playback, unlike the rent flows, which pass false.
    openVodDetails(this, true)
}
