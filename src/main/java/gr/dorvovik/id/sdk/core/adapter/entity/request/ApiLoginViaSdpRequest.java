package gr.dorvovik.id.sdk.core.adapter.entity.request;

import com.google.gson.annotations.SerializedName;
import gr.dorvovik.id.sdk.core.adapter.entity.response.SDPResponse.ApiAttributeModel;

/**
 * Wraps a fresh ApiRequestMultipleData, which Gson serializes under TSO_DATA, and preloads its
 * attribute list with two fixed entries.
 */
public class ApiLoginViaSdpRequest {
    @SerializedName(value = "TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();

    public ApiLoginViaSdpRequest() {
        // Entries are appended in this order, ACTION then SERVICEID. The chain meets no null
        // because ApiRequestMultipleData creates its attribute container eagerly.
        ApiAttributeModel phoneModel = new ApiAttributeModel("GENERATETOKEN", "ACTION");
        requestBody.getAttributes().getAttribute().add(phoneModel);

        ApiAttributeModel serviceID = new ApiAttributeModel("400002", "SERVICEID");
        requestBody.getAttributes().getAttribute().add(serviceID);

    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(ApiRequestMultipleData requestBody) {
        this.requestBody = requestBody;
    }
}
