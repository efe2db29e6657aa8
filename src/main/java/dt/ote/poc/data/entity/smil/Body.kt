package dt.ote.poc.data.entity.smil

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import yl.ObfuscationHelper

/**
 * Body element containing sequence of media.
 */
@Root(name = "body", strict = false)
data class Body(
    @param:Element(name = "seq", required = false)
    @get:Element(name = "seq", required = false)
    val seq: Seq? = null
) {
    override fun toString(): String = buildString {
        // The label text is decoded at runtime
        val key = ObfuscationHelper.seed()
        append(ObfuscationHelper.decode(1647, if (key * 3 % key == 0) "" else ObfuscationHelper.decode(104, "")))
        append(seq)
        append(')')
    }
}
