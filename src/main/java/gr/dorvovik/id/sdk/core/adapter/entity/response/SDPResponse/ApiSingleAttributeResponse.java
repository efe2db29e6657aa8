/*
 * Adds the envelope found under "TSO_DATA" to whatever StatusResponse carries; data stays null
 * when the JSON has no such key.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response.SDPResponse;

import com.google.gson.annotations.SerializedName;
import gr.dorvovik.id.sdk.core.adapter.entity.response.StatusResponse;

public class ApiSingleAttributeResponse extends StatusResponse {

    @SerializedName("TSO_DATA")
    private ApiRequestSingleData data;

    public ApiRequestSingleData getData() {
        return data;
    }

    public void setData(ApiRequestSingleData data) {
        this.data = data;
    }
}
