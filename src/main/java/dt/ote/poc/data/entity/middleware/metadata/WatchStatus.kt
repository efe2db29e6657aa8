/*
 * Carries a watch status read from the type key and a link read from the link key, as a Parcelable
 * BaseResponse.
 */
package dt.ote.poc.data.entity.middleware.metadata

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import kotlinx.parcelize.Parcelize

/**
 * status is a var, so it can change after parsing; Parcelize writes only constructor properties,
 * so any BaseResponse state is not parcelled.
 */
@Parcelize
data class WatchStatus(
        @field:SerializedName("type") var status: Status? = null,
        @field:SerializedName("link") val link: HrefContainer? = null) : BaseResponse(), Parcelable {

    override fun toString(): String {
        return "WatchStatus(status=$status, link=$link)"
    }
}
