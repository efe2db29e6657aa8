/*
 * Carries the arguments for navigating to a downloaded series' episodes. The action id comes from
 * generated resources. getArguments packs the series, the season number and the profile id into a
 * Bundle under fixed keys.
 */
package app.downloads

import android.os.Bundle
import android.os.Parcelable
import dt.ote.poc.data.entity.downloads.OfflineSeries
import gr.dorvovik.cosmotetv.android.R
import androidx.navigation.NavDirections
import java.io.Serializable

data class OpenDownloadedSeriesAction(
    val offlineSeries: OfflineSeries?,
    val seasonNum: Int,
    val seriesProfileId: String?
): NavDirections {
    override fun getActionId(): Int =
        R.id.action_open_downloaded_series_episodes

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        // The type check runs at runtime. The series is stored as Parcelable when its class allows
        // it and as Serializable otherwise. A class that is neither makes getArguments throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(OfflineSeries::class.java)) {
            bundle.putParcelable("offlineSeries", this.offlineSeries as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(OfflineSeries::class.java)) {
                throw UnsupportedOperationException(
                    OfflineSeries::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("offlineSeries", this.offlineSeries as Serializable)
        }
        // The season number is stored as a plain int, and the profile id may be null.
        bundle.putInt("seasonNum", this.seasonNum)
        bundle.putString("seriesProfileId", this.seriesProfileId)
        return bundle
    }

    override fun toString(): String =
        "ActionOpenDownloadedSeriesEpisodes(offlineSeries=$offlineSeries, seasonNum=$seasonNum, seriesProfileId=$seriesProfileId)"
}
