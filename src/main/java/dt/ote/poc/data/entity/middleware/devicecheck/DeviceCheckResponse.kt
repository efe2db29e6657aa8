/*
 * Holds a device-check reply parsed by Gson: total and limit counts, a device list and a success
 * flag, all nullable.
 */
package dt.ote.poc.data.entity.middleware.devicecheck

import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.general.DeviceItem

data class DeviceCheckResponse(
    @SerializedName(value = "total") val total: Int?,
    @SerializedName(value = "limit") val limit: Int?,
    @SerializedName(value = "devices") val devices: List<DeviceItem>? = null,
    @SerializedName(value = "success") val success: Boolean?
)
