package dt.ote.poc.data.entity.smil

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/** A subtitle track of a SMIL document (its textstream element). */
@Root(name = "textstream", strict = false)
data class TextStream(
    @param:Attribute(name = "src", required = false)
    @get:Attribute(name = "src", required = false)
    val src: String? = null,
    @param:Attribute(name = "type", required = false)
    @get:Attribute(name = "type", required = false)
    val type: String? = null,
    @param:Attribute(name = "lang", required = false)
    @get:Attribute(name = "lang", required = false)
    val lang: String? = null
) {
    companion object {
        /** The choice of no subtitles, listed after the real tracks. */
        @JvmField
        val SUBTITLES_OFF = TextStream(type = "off")
    }
}
