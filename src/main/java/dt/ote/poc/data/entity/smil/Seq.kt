package dt.ote.poc.data.entity.smil

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/** The seq element of a SMIL body: a par group or a switch of media references. */
@Root(name = "seq", strict = false)
class Seq {
    @field:Element(name = "par", required = false)
    @JvmField
    var par: Par? = null

    @field:Element(name = "switch", required = false)
    @JvmField
    var switchReference: MediaSwitchReference? = null

    /** The reference a refusing SMIL reply holds instead: the refusal's code (abstract) and text (title). */
    @field:Element(name = "ref", required = false)
    @JvmField
    var errorRef: ErrorRef? = null
}
