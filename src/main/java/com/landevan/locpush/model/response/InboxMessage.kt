package com.landevan.locpush.model.response

import com.google.gson.annotations.SerializedName

/** One message of the inbox as the push service lists it. */
data class InboxMessage(
    @SerializedName("id") val id: Int,
    @SerializedName("campaign_id") val campaignId: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("created_at") val createdAt: Long?,
    @SerializedName("is_read") var isRead: Boolean,
    @SerializedName("data") val data: HashMap<String, String>
)
