package dt.ote.poc.data.entity.middleware.common

import ac.b_2

/**
 * Both bounds are strings that default to null, so either may be absent.
 */
data class MinMax (@field:b_2("max")
                   val max: String? = null,
                   @field:b_2("min")
                   val min: String? = null
)
