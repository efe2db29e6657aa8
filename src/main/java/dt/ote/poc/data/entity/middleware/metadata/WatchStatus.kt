package dt.ote.poc.data.entity.middleware.metadata

import android.os.Parcelable
import ac.ElementName
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import kotlinx.android.parcel.Parcelize

/**
 * The type element fills status. Status is a var, so changing it also changes equals and hashCode.
 */
@Parcelize
data class WatchStatus(
        @field:ElementName("type") var status: Status? = null,
        @field:ElementName("link") val link: HrefContainer? = null) : BaseResponse(), Parcelable {

    override fun toString(): String {
        return "WatchStatus(status=$status, link=$link)"
    }
}
