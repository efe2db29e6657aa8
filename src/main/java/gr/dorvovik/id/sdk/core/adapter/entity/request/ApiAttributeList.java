/*
 * Serializable holder of a list of attribute models. The constructor starts it with an empty list,
 * so getAttribute returns non-null unless setAttribute was given null.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

import gr.dorvovik.id.sdk.core.adapter.entity.response.SDPResponse.ApiAttributeModel;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApiAttributeList implements Serializable {

    private List<ApiAttributeModel> attribute;

    public ApiAttributeList() {
        this.attribute = new ArrayList<>();
    }

    public List<ApiAttributeModel> getAttribute() {
        return attribute;
    }

    public void setAttribute(List<ApiAttributeModel> attribute) {
        this.attribute = attribute;
    }

}
