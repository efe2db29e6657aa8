package dt.ote.poc.data.entity.smil

import com.bumptech.glide.d_2
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root
import u4.StringDecoder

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
        var key = d_2.y()
        append(d_2.z(287, if (key * 4 % key == 0) "" else StringDecoder.decode(57, "")))
        append(name)
        key = d_2.y()
        append(d_2.z(-95, if (key * 5 % key == 0) "" else StringDecoder.decode(46, "")))
        append(value)
        append(')')
    }
}
