package com.landevan.locpush.model.response

import com.google.gson.annotations.SerializedName

/** A page of the inbox and how many messages it holds in all. */
data class GetInboxResponse(
    @SerializedName("messages") val messages: List<InboxMessage>,
    @SerializedName("total") val total: Int
)
