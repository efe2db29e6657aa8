/*
 * Carries a season number and its play link between Android components through a Parcel, with
 * writing and reading kept in the same field order.
 */
package dt.ote.poc.data.entity.middleware.metadata

import android.os.Parcel
import android.os.Parcelable
import dt.ote.poc.data.entity.middleware.HrefContainer
import com.google.gson.annotations.SerializedName

data class SeasonTrailer(
		@SerializedName("season") val season: Int,
		@SerializedName("play") val play: HrefContainer)
	: Parcelable {
	companion object CREATOR : Parcelable.Creator<SeasonTrailer> {
		override fun createFromParcel(parcel: Parcel): SeasonTrailer {
			// Reads must follow writeToParcel's order: the season int first, then the
			// HrefContainer's own fields.
			return SeasonTrailer(
					parcel.readInt(),
					HrefContainer.CREATOR.createFromParcel(parcel))
		}

		override fun newArray(size: Int): Array<SeasonTrailer?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(season)
		// Hands off to HrefContainer so its fields come right after season in the parcel.
		play.writeToParcel(parcel, flags)
	}
}
