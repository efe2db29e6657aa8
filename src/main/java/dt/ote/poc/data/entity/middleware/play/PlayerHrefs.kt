/*
 * Gson-mapped set of optional link strings for player features. Each JSON key named in
 * @SerializedName fills the field of the same name. Any key missing from the JSON leaves its field
 * null, since every default is null.
 */
package dt.ote.poc.data.entity.middleware.play

import com.google.gson.annotations.SerializedName
data class PlayerHrefs(
    @field:SerializedName("playerRibbonsHref") val playerRibbonsHref: String? = null,
    @field:SerializedName("playerEpisodesHref") val playerEpisodesHref: String? = null,
    @field:SerializedName("nextAndPrevHref") val nextAndPrevHref: String? = null,
    @field:SerializedName("suspensionHref") val suspensionHref: String? = null,
    @field:SerializedName("catchupHref") val catchupHref: String? = null,
    @field:SerializedName("nowNextHref") val nowNextHref: String? = null,
    @field:SerializedName("listingsHref") val listingsHref: String? = null,
    @field:SerializedName("thumbnailsHref") val thumbnailsHref: String? = null,

    )
