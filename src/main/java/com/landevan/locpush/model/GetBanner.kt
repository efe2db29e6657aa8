/*
 * Gson-mapped banner query: language and areas are required, while limit and offset may be null.
 */
package com.landevan.locpush.model

import com.google.gson.annotations.SerializedName

internal class GetBanner(
    @SerializedName("lang") val language: String,
    @SerializedName("areas") val areas: String,
    @SerializedName("limit") val limit: Int?,
    @SerializedName("offset") val offset: Int?,
)
