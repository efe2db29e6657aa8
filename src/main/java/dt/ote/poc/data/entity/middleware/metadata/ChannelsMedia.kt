/*
 * Gson-mapped channel list response with EPG links, a token and a consent flag; generatedAt is not
 * a JSON field and drives expiry.
 */
package dt.ote.poc.data.entity.middleware.metadata

import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.HrefContainer

data class ChannelsMedia(
    @SerializedName("entries")
    val entries: List<ChannelWithMedia>,
    @SerializedName("epgPlayerRibbons")
    val epgPlayerRibbons: HrefContainer,
    @SerializedName("epgUrl")
    val epgUrl: HrefContainer,
    @SerializedName("nownextUrl")
    val nownextUrl: HrefContainer,
    @SerializedName("qoEConsent")
    val qoEConsent: Boolean,
    @SerializedName("token")
    val token: String,
    var generatedAt: Long = 0
) {
    // Expires one hour after generatedAt
    fun hasExpired(): Boolean {
        // Generated at t and checked at t + 3,600,001 ms, this returns true; if generatedAt is
        // left at 0, the response counts as expired at once.
        return System.currentTimeMillis() - generatedAt > 3600 * 1000
    }

    /**
     * Returns the first entry whose channel guid matches, or null when guid is null or nothing
     * matches.
     */
    fun getChannelByGuid(guid: String?): ChannelWithMedia? {
        if (guid == null) return null
        return entries.find { it.channel.guid == guid }
    }
}
