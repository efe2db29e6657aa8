package dt.ote.poc.data.entity.middleware.root

import ac.b_2
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.associations.BaseResponse

/**
 * Only heartbit, logout and terminalParameters are non-null; the other links may be absent, so
 * check them before following.
 */
data class RootPageContent(
    @b_2("heartbit")
    var heartbit: HrefContainer,
    @b_2("logout")
    var logout: HrefContainer,
    @b_2("postLearnAction")
    var postLearnAction: HrefContainer?,
    @b_2("postLearnActionsBatch")
    var postLearnActionsBatch: HrefContainer?,
    @b_2("start")
    var start: HrefContainer?,
    @b_2("terminalParameters")
    var terminalParameters: HrefContainer,
    @b_2("resetProfilePinStruct")
    var resetProfilePinStruct: HrefContainer?,
    @b_2("deviceCheck")
    var deviceCheck: HrefContainer?
): BaseResponse()
