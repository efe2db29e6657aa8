/*
 * Gson-mapped banner button whose parsed fields, together with context fields set after parsing,
 * are flattened into a string map by data.
 */
package com.landevan.locpush.model.response

import com.google.gson.annotations.SerializedName
data class BannerButton(
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String?,
    @SerializedName("type") val type: Int,
    //The button type on action
    @SerializedName("action_type") val actionType: Int
) {
    /**
     * These three are not read from JSON; a caller fills them in after parsing, and they are
     * nullable.
     */
    var campaignId: Int? = 0
    var bannerId: Int? = 0
    var areaCode: String? = ""

    /**
     * Built fresh on each read; a null campaignId or bannerId becomes the text "null" through
     * toString, while url and areaCode are stored as they are, null included.
     */
    val data: HashMap<String, String?>
        get() {
            val data: HashMap<String, String?> = hashMapOf()
            data["title"] = title
            data["url"] = url
            data["type"] = type.toString()
            data["campaign_id"] = campaignId.toString()
            data["banner_id"] = bannerId.toString()
            data["area_code"] = areaCode
            data["action_type"] = actionType.toString()
            return data
        }
}
