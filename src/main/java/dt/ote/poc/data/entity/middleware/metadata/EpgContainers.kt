/*
 * Gson-mapped EPG response built on BaseResponse, with a channel list, EPG and now/next links,
 * genre names and a user rating; every field is nullable, so absent keys leave it null.
 */
package dt.ote.poc.data.entity.middleware.metadata

import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.associations.BaseResponse

data class EpgContainers(
    @SerializedName("channels")
    val channels: List<Playable>? = null,
    @SerializedName("epgUrl")
    val epgUrl: HrefContainer? = null,
    @SerializedName("nownextUrl")
    val nownextUrl: HrefContainer? = null,
    @SerializedName("genres")
    val genres: List<String>? = null,
    @SerializedName("userRating")
    val userRating: String? = null,
): BaseResponse()
