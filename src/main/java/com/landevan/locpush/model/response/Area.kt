/*
 * Gson-mapped area entry: an area_code string with the banners shown for it.
 */
package com.landevan.locpush.model.response

import com.google.gson.annotations.SerializedName
data class Area(
    @SerializedName("area_code") val areaCode: String,
    @SerializedName("banners") val banners: List<Banner>
)
