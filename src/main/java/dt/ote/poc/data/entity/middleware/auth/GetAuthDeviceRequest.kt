/*
 * Bundles a URL, API key, language and device details as immutable strings.
 */
package dt.ote.poc.data.entity.middleware.auth

data class GetAuthDeviceRequest(
    val url: String,
    val udid: String,
    val apiKey: String,
    val manufacturer: String,
    val model: String,
    val language: String
)
