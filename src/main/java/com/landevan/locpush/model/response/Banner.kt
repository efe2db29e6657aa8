/*
 * Gson-mapped banner record holding its ids, title and description, plus the image and button
 * lists nested inside it as their own types.
 */
package com.landevan.locpush.model.response

import com.google.gson.annotations.SerializedName
data class Banner(
    @SerializedName("id") val id: Int,
    @SerializedName("campaign_id") val campaignId: Int,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,

    @SerializedName("images") val images: List<BannerImage>,
    @SerializedName("buttons") val buttons: List<BannerButton>
)
