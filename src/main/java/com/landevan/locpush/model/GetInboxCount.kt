/*
 * Gson-mapped inbox count query in which every field defaults to null; only association_value can
 * be reassigned after construction.
 */
package com.landevan.locpush.model

import com.google.gson.annotations.SerializedName

internal data class GetInboxCount(
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("application_id") val applicationId: Int? = null,
    @SerializedName("association_value") var associatedValue: String? = null,
    @SerializedName("from") val fromDate: Long? = null,
    @SerializedName("to") val toDate: Long? = null,
    @SerializedName("language") val language: String? = null
)
