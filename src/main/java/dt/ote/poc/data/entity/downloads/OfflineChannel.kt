/*
 * Immutable record of a channel's GUID, call sign, title and logo.
 */
package dt.ote.poc.data.entity.downloads

data class OfflineChannel(
    val channelGuid: String,
    val callSign: String,
    val title: String,
    val logo: String
)
