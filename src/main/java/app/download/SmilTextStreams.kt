package app.download

import dt.ote.poc.data.entity.smil.Smil
import dt.ote.poc.data.entity.smil.TextStream

/**
 * The subtitle tracks of a SMIL document (the textstreams of its par), with the no-subtitles
 * choice added last when withOff is set; null when the document has none.
 */
fun Smil.textStreams(withOff: Boolean): List<TextStream>? {
    val streams = body?.seq?.par?.textStreams ?: return null
    return if (withOff) streams + TextStream.SUBTITLES_OFF else streams
}
