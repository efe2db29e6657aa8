package dt.ote.poc.data.entity.smil

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/** A filmstrip of a SMIL document (its imagestream element): the thumbnails of the video, at src. */
@Root(name = "imagestream", strict = false)
data class ImageStream(
    @param:Attribute(name = "src", required = false)
    @get:Attribute(name = "src", required = false)
    val src: String? = null
)
