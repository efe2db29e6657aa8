/*
 * Wraps one video name so Gson can read it from JSON and it can pass between Android components as
 * a Parcel.
 */
package dt.ote.poc.data.entity.middleware.metadata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VideoDescriptor(
		@SerializedName("name") val name: String)
	: Parcelable {
	companion object CREATOR : Parcelable.Creator<VideoDescriptor> {
		override fun createFromParcel(parcel: Parcel): VideoDescriptor {
			return VideoDescriptor(
					parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<VideoDescriptor?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
	}
}
