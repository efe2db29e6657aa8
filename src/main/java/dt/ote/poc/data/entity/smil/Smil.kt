package dt.ote.poc.data.entity.smil

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/** A SMIL playback document: head (meta) and body (the sequence of media to play). */
@Root(name = "smil", strict = false)
class Smil {
    @field:Element(name = "head", required = false)
    @JvmField
    var head: Head? = null

    @field:Element(name = "body", required = false)
    @JvmField
    var body: Body? = null
}
