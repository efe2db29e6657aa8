/*
 * Wraps one attribute model in an envelope made of a header, the attributes under "TSOattributes"
 * and an error model under "TSOresult". The header comes from its field initializer in both
 * constructors, so getHeader is non-null unless setHeader(null) is called.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response.SDPResponse;

import com.google.gson.annotations.SerializedName;
public class ApiRequestSingleData {

    @SerializedName("TSOheader")
    private ApiRequestHeader header = new ApiRequestHeader();

    @SerializedName("TSOattributes")
    private ApiSingleAttribute attributes;

    @SerializedName("TSOresult")
    private ApiErrorModel errorModel;

    /**
     * Wraps userData in a fresh ApiSingleAttribute, replacing that wrapper's default empty model
     * at once.
     */
    public ApiRequestSingleData(ApiAttributeModel userData){
        this.attributes = new ApiSingleAttribute();
        this.attributes.setAttributes(userData);
    }

    public ApiRequestSingleData(){
    }

    public ApiSingleAttribute getAttributes() {
        return attributes;
    }

    public ApiErrorModel getErrorModel() {
        return errorModel;
    }

    public ApiRequestHeader getHeader() {
        return header;
    }

    public void setAttributes(ApiSingleAttribute attributes) {
        this.attributes = attributes;
    }

    public void setErrorModel(ApiErrorModel errorModel) {
        this.errorModel = errorModel;
    }

    public void setHeader(ApiRequestHeader header) {
        this.header = header;
    }


}
