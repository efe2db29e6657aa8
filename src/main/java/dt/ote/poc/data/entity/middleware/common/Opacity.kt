package dt.ote.poc.data.entity.middleware.common

import ac.b_2

/**
 * Both bounds are held as non-null strings, never as numbers.
 */
data class Opacity(
    @b_2("max")
    val max: String,
    @b_2("min")
    val min: String
)
