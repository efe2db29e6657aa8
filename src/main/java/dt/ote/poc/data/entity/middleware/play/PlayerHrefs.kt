package dt.ote.poc.data.entity.middleware.play

import serialization.ElementName

/**
 * Every href defaults to null, so a response that omits any of them still builds an instance.
 */
data class PlayerHrefs(
    @field:ElementName("playerRibbonsHref") val playerRibbonsHref: String? = null,
    @field:ElementName("playerEpisodesHref") val playerEpisodesHref: String? = null,
    @field:ElementName("nextAndPrevHref") val nextAndPrevHref: String? = null,
    @field:ElementName("suspensionHref") val suspensionHref: String? = null,
    @field:ElementName("catchupHref") val catchupHref: String? = null,
    @field:ElementName("nowNextHref") val nowNextHref: String? = null,
    @field:ElementName("listingsHref") val listingsHref: String? = null,
    @field:ElementName("thumbnailsHref") val thumbnailsHref: String? = null,

    )
