/*
 * Top-level Gson body for a banner fetch: the list of areas with their banners.
 */
package com.landevan.locpush.model.response

import com.google.gson.annotations.SerializedName
data class GetBannerResponse(
    @SerializedName("areas") val areas: List<Area>
)
