/*
 * Maps a "param" element whose name and value come from XML attributes rather than child elements,
 * and either stays null when absent. toString emits a decoded label, the name, a second decoded
 * label, the value, and a closing parenthesis.
 */
package dt.ote.poc.data.entity.smil

import yl.ObfuscationHelper
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * Param element used in error media.
 */
@Root(name = "param", strict = false)
data class ParamItem @JvmOverloads constructor(
    @param:Attribute(name = "name", required = false)
    @get:Attribute(name = "name", required = false)
    val name: String? = null,
    @param:Attribute(name = "value", required = false)
    @get:Attribute(name = "value", required = false)
    val value: String? = null
) {
    override fun toString(): String = buildString {
        // The label texts are decoded at runtime
        var key = ObfuscationHelper.seed()
        append(ObfuscationHelper.decode(287, if (key * 4 % key == 0) "" else ObfuscationHelper.decode(57, "")))
        append(name)
        key = ObfuscationHelper.seed()
        // The seed is read again before this label, so its condition uses a fresh key rather than
        // the one from the first label.
        append(ObfuscationHelper.decode(-95, if (key * 5 % key == 0) "" else ObfuscationHelper.decode(46, "")))
        append(value)
        append(')')
    }
}
