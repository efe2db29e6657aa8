package dt.ote.poc.data.entity.smil

/**
 * A name and content pair; neither may be null.
 */
data class Meta(
    val name: String,
    val content: String
)
