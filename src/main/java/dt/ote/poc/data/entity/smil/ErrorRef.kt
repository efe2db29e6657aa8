package dt.ote.poc.data.entity.smil

import com.bumptech.glide.d_2
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import u4.StringDecoder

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
    override fun toString(): String = buildString {
        // The label texts are decoded at runtime
        var key = d_2.y()
        append(d_2.z(79, if (key * 4 % key == 0) "" else StringDecoder.decode(16, "")))
        append(src)
        key = d_2.y()
        append(d_2.z(3, if (key * 5 % key != 0) d_2.z(115, "") else ""))
        append(param)
        key = d_2.y()
        append(d_2.z(119, if (key * 4 % key == 0) "" else d_2.z(42, "")))
        append(jsonMemberAbstract)
        key = d_2.y()
        append(d_2.z(20, if (key * 4 % key == 0) "" else d_2.z(6, "")))
        append(title)
        append(')')
    }
}
