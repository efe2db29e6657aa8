package dt.ote.poc.data.entity.smil

/**
 * The languages of the audio tracks a SMIL document offers, as its head names them (the meta
 * "audibleTracks", comma separated); null when the head names none.
 */
fun Smil.extractAudibleTracks(): List<String>? =
    head?.metas?.firstOrNull { it.name == "audibleTracks" }?.content
        ?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
