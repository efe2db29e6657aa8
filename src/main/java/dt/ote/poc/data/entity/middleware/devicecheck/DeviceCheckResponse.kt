package dt.ote.poc.data.entity.middleware.devicecheck

import ac.ElementName
import dt.ote.poc.data.general.DeviceItem

/**
 * Absent keys map to null; a missing device list stays null, not empty.
 */
data class DeviceCheckResponse(
    @ElementName(value = "total") val total: Int?,
    @ElementName(value = "limit") val limit: Int?,
    @ElementName(value = "devices") val devices: List<DeviceItem>? = null,
    @ElementName(value = "success") val success: Boolean?
)
