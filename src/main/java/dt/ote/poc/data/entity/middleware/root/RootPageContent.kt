/*
 * Gson model of the middleware root page, holding the link container for each action the client
 * can follow from it.
 */
package dt.ote.poc.data.entity.middleware.root

import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.associations.BaseResponse

/**
 * Only heartbit, logout and terminalParameters are typed non-null; callers must null-check the
 * other five links.
 */
data class RootPageContent(
    @SerializedName("heartbit")
    var heartbit: HrefContainer,
    @SerializedName("logout")
    var logout: HrefContainer,
    @SerializedName("postLearnAction")
    var postLearnAction: HrefContainer?,
    @SerializedName("postLearnActionsBatch")
    var postLearnActionsBatch: HrefContainer?,
    @SerializedName("start")
    var start: HrefContainer?,
    @SerializedName("terminalParameters")
    var terminalParameters: HrefContainer,
    @SerializedName("resetProfilePinStruct")
    var resetProfilePinStruct: HrefContainer?,
    @SerializedName("deviceCheck")
    var deviceCheck: HrefContainer?
): BaseResponse()
