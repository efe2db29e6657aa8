/*
 * Gson model of fingerprint settings: a list of color strings, a duration, a font size string, an
 * optional switch flag and a time value.
 */
package dt.ote.poc.data.entity.middleware.common

import com.google.gson.annotations.SerializedName
data class Fingerprint (@field:SerializedName("color")
                        val color: List<String>,
                        @field:SerializedName("duration")
                        val duration: Int,
                        @field:SerializedName("fontsize")
                        val fontsize: String,
                        @field:SerializedName("switch")
                        val switch: Boolean?,
                        @field:SerializedName("time")
                        val time: Time
)
