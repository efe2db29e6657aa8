package dt.ote.poc.data.entity.middleware.common

import ac.b_2

/**
 * Only switch may be null; every other field is required and has no default.
 */
data class Fingerprint (@field:b_2("color")
                        val color: List<String>,
                        @field:b_2("duration")
                        val duration: Int,
                        @field:b_2("fontsize")
                        val fontsize: String,
                        @field:b_2("switch")
                        val switch: Boolean?,
                        @field:b_2("time")
                        val time: Time
)
