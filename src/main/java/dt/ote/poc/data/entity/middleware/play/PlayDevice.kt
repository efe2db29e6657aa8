/*
 * Describes a playback device by type, name, hardware id and OS version.
 */
package dt.ote.poc.data.entity.middleware.play

data class PlayDevice(val type: String, val name: String, val hardwareId: String, val osVersion:String)
