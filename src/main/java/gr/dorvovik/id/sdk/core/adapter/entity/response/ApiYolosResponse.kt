/*
 * Gson model for a status response listing yolo tokens, each tied to an installation id and
 * described by channel, platform, OS version, device model and last access.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response

import com.google.gson.annotations.SerializedName
class ApiYolosResponse : StatusResponse() {
    @SerializedName("yoloTokenList")
    var yoloTokenList: List<YoloToken>? = null

    /**
     * Every field is a nullable String, tsLastAccessed included, so no timestamp is parsed here.
     */
    data class YoloToken(
            @SerializedName("installationId") var installationId: String? = null,
            @SerializedName("yoloToken") var yoloToken: String? = null,
            @SerializedName("guid") var guid: String? = null,
            @SerializedName("tsLastAccessed") var tsLastAccessed: String? = null,
            @SerializedName("channel") var channel: String? = null,
            @SerializedName("platform") var platform: String? = null,
            @SerializedName("osVersion") var osVersion: String? = null,
            @SerializedName("deviceModel") var deviceModel: String? = null)
}
