/*
 * Groups a public URL, an optional token and string parameters into one value.
 */
package dt.ote.poc.data.entity.middleware.play

data class SmilRequest(val publicUrl: String?, val token: String?, val parameters: Map<String, String>)
