/*
 * Channel category name and id; both default to null when omitted.
 */
package dt.ote.poc.data.general

data class ChannelCategory (
    val categoryName: String? =null,
    val categoryId: Int? = null
    )
