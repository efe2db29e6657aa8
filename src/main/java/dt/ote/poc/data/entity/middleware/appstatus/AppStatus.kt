/*
 * Models app status JSON read by Gson: a "system" object whose keys map to entries with minimum
 * and latest version numbers, a url and a blocked flag.
 */
package dt.ote.poc.data.entity.middleware.appstatus

import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import com.google.gson.annotations.SerializedName
data class AppStatus(
    @field:SerializedName(value = "system")
    val system: Map<String, DeviceAppStatus>,
) : BaseResponse() {

    /**
     * Nothing here compares minVersion or latestVersion with the running app, so this class only
     * carries the values it was given.
     */
    data class DeviceAppStatus(
        @field:SerializedName(value = "minVersion")
        val minVersion: Int,
        @field:SerializedName(value = "latestVersion")
        val latestVersion: Int,
        @field:SerializedName(value = "url")
        val url: String,
        @field:SerializedName(value = "blocked")
        val blocked: Boolean,
    ) {
        override fun toString(): String {
            return "DeviceAppStatus(minVersion=$minVersion, latestVersion=$latestVersion, url=$url, blocked=$blocked)"
        }
    }

    override fun toString(): String {
        return "AppStatus(system=$system)"
    }
}
