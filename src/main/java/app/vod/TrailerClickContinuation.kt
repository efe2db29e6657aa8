/*
 * Opens VOD details for this fragment in trailer mode, with no play URI.
 */
package app.vod

import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment
import app.util.AppUtils.openVodDetails

fun VodDetailsFragment.onTrailerClicked() {
    openVodDetails(this, true, null, 2, null)
}
