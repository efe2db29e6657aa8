/*
 * Maps a Simple XML "ref" element to an immutable value. The optional child elements src, abstract
 * and title become strings, any direct "param" children become ParamItem objects, and unknown
 * content is ignored because strict is false. Parsing fills the constructor through the @param
 * annotations, while the @get copies mark the same fields for serialization. toString interleaves
 * runtime-decoded labels with each field in declaration order.
 */
package dt.ote.poc.data.entity.smil

import yl.ObfuscationHelper
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Error reference media element.
 */
@Root(name = "ref", strict = false)
data class ErrorRef @JvmOverloads constructor(
    @param:Element(name = "src", required = false)
    @get:Element(name = "src", required = false)
    val src: String? = null,
    @param:ElementList(entry = "param", inline = true, required = false, type = ParamItem::class)
    @get:ElementList(entry = "param", inline = true, required = false, type = ParamItem::class)
    val param: List<ParamItem>? = null,
    @param:Element(name = "abstract", required = false)
    @get:Element(name = "abstract", required = false)
    val jsonMemberAbstract: String? = null,
    @param:Element(name = "title", required = false)
    @get:Element(name = "title", required = false)
    val title: String? = null
) {
    /**
     * Each label is appended before its field, so a null field prints as the text null rather than
     * being skipped, and the result always ends with a closing parenthesis.
     */
    override fun toString(): String = buildString {
        // The label texts are decoded at runtime
        var key = ObfuscationHelper.seed()
        append(ObfuscationHelper.decode(79, if (key * 4 % key == 0) "" else ObfuscationHelper.decode(16, "")))
        append(src)
        key = ObfuscationHelper.seed()
        append(ObfuscationHelper.decode(3, if (key * 5 % key != 0) ObfuscationHelper.decode(115, "") else ""))
        // The list prints through its own toString, so each entry uses ParamItem's formatting.
        append(param)
        key = ObfuscationHelper.seed()
        append(ObfuscationHelper.decode(119, if (key * 4 % key == 0) "" else ObfuscationHelper.decode(42, "")))
        append(jsonMemberAbstract)
        key = ObfuscationHelper.seed()
        append(ObfuscationHelper.decode(20, if (key * 4 % key == 0) "" else ObfuscationHelper.decode(6, "")))
        append(title)
        append(')')
    }
}
