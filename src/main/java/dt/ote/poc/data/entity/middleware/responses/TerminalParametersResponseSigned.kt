/*
 * Wraps one data string and, unlike its siblings, does not extend BaseResponse.
 */
package dt.ote.poc.data.entity.middleware.responses

data class TerminalParametersResponseSigned(
       val data: String
)
