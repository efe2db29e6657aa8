/*
 * Status response with optional user services, a token, its expiry and token type; getServices
 * turns the services into their texts.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response

class ApiDeleteDataResponse : StatusResponse() {
    var userServices: ArrayList<ApiUserServiceModel>? = null
    var token: String? = null
    var expires: Int? = null
    var token_type: String? = null

    fun getServices(): ArrayList<String> {
        val serviceList = ArrayList<String>()
        // A null userServices yields an empty list, and services whose getServiceText returns null
        // are skipped, so three services with one null text give two strings.
        this.userServices?.forEach {
            val serviceText = it.getServiceText()
            if (serviceText != null) {
                serviceList.add(serviceText)
            }
        }
        return serviceList
    }
}
