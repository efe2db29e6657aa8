/*
 * Request holding only a username; it extends no base request class.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request

data class ApiResendActivationCodeRequest(val username: String)
