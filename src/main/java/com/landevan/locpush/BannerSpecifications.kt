/*
 * Reads banner_id, area_code and url from an extras map, and serves url as both action data and
 * rich page URL.
 */
package com.landevan.locpush

class BannerSpecifications(map: HashMap<String, String>) : LocpushSpecifications(map) {
    val bannerId = unwrapInteger(map, "banner_id")
    val areaCode = unwrapString(map, "area_code")
    val url = unwrapString(map, "url")

    override val actionData: String
        get() = url

    override val richPageUrl: String
        get() = url

    companion object
}
