package gr.dorvovik.id.sdk.core.adapter.entity.response

import u6.b_2

class ApiYolosResponse : StatusResponse() {
    @b_2("yoloTokenList")
    var yoloTokenList: List<YoloToken>? = null

    data class YoloToken(
            @b_2("installationId") var installationId: String? = null,
            @b_2("yoloToken") var yoloToken: String? = null,
            @b_2("guid") var guid: String? = null,
            @b_2("tsLastAccessed") var tsLastAccessed: String? = null,
            @b_2("channel") var channel: String? = null,
            @b_2("platform") var platform: String? = null,
            @b_2("osVersion") var osVersion: String? = null,
            @b_2("deviceModel") var deviceModel: String? = null)
}
