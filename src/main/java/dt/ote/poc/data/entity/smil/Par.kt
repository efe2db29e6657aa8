package dt.ote.poc.data.entity.smil

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/** The par element of a SMIL seq: media played side by side, led by its switch. */
@Root(name = "par", strict = false)
class Par {
    @field:Element(name = "switch", required = false)
    @JvmField
    var switchReference: MediaSwitchReference? = null

    /** The subtitle tracks played beside the video (its textstream elements). */
    @field:ElementList(entry = "textstream", inline = true, required = false)
    @JvmField
    var textStreams: List<TextStream>? = null

    /** The filmstrip (thumbnail) streams of the video (its imagestream elements). */
    @field:ElementList(entry = "imagestream", inline = true, required = false)
    @JvmField
    var imageStream: List<ImageStream>? = null
}
