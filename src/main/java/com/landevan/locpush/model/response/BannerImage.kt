/*
 * Gson-mapped banner image; the JSON asset_id key fills the id property, alongside name, URL and
 * area code.
 */
package com.landevan.locpush.model.response

import com.google.gson.annotations.SerializedName
data class BannerImage(
    @SerializedName("asset_id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
    @SerializedName("area_code") val areaCode: String
)
