/*
 * Groups a request header, an attribute list, an optional result model and an optional sublist
 * into one Gson body, using the TSO-prefixed names and "list" as JSON keys.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

import com.google.gson.annotations.SerializedName;
import gr.dorvovik.id.sdk.core.adapter.entity.response.SDPResponse.ApiErrorModel;
public class ApiRequestMultipleData {
    @SerializedName(value = "TSOheader")
    private ApiRequestHeader header = new ApiRequestHeader();

    @SerializedName(value = "TSOresult")
    private ApiErrorModel errorModel;

    @SerializedName(value = "TSOattributes")
    private ApiAttributeList attributes = new ApiAttributeList();

    @SerializedName(value = "list")
    private ApiAttributeSublist removedContacts;

    public ApiAttributeList getAttributes() {
        return attributes;
    }

    public ApiErrorModel getErrorModel() {
        return errorModel;
    }

    public ApiRequestHeader getHeader() {
        return header;
    }

    public ApiAttributeSublist getRemovedContacts() {
        return removedContacts;
    }

    /**
     * Replacing the container drops any entries already appended through getAttributes.
     */
    public void setAttributes(ApiAttributeList attributes) {
        this.attributes = attributes;
    }

    public void setErrorModel(ApiErrorModel errorModel) {
        this.errorModel = errorModel;
    }

    public void setHeader(ApiRequestHeader header) {
        this.header = header;
    }

    public void setRemovedContacts(ApiAttributeSublist removedContacts) {
        this.removedContacts = removedContacts;
    }
}
