/*
 * Maps a Simple XML "head" element by collecting its direct "meta" children into a list of Meta
 * without a wrapper element. The list stays null when no meta children are present, and
 * unrecognised content is skipped because strict is false.
 */
package dt.ote.poc.data.entity.smil

import yl.ObfuscationHelper
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Head element containing metadata.
 */
@Root(name = "head", strict = false)
data class Head(
    @param:ElementList(entry = "meta", inline = true, required = false, type = Meta::class)
    @get:ElementList(entry = "meta", inline = true, required = false, type = Meta::class)
    val metas: List<Meta>? = null
) {
    override fun toString(): String = buildString {
        // The label text is decoded at runtime
        val key = ObfuscationHelper.seed()
        append(ObfuscationHelper.decode(229, if (key * 3 % key == 0) "" else ObfuscationHelper.decode(73, "")))
        append(metas)
        append(')')
    }
}
