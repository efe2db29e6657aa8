/*
 * Request body carrying a first name, last name and password; extends BaseRequest.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request

data class ApiActivationCodeDataRequest(val firstname: String,
                                        val lastname: String,
                                        val password: String) : BaseRequest()
