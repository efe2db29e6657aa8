package com.landevan.locpush.model.response

import com.google.gson.annotations.SerializedName

/** Answer to registerDevice: the uuid the push service gives the device. */
data class RegisterResponse(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("code") val code: Int,
    @SerializedName("success") val success: Boolean
)
