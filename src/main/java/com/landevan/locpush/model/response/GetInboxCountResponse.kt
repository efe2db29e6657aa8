/*
 * Gson-mapped inbox counts, from which the unread count is derived.
 */
package com.landevan.locpush.model.response

import com.google.gson.annotations.SerializedName
data class GetInboxCountResponse(
    @SerializedName("total") val total: Int,
    @SerializedName("read") val read: Int
) {
    /**
     * Total minus read, e.g. total 10 and read 4 give 6.
     */
    val unread
        get() = total - read
}
