/*
 * Serializable name and value pair, built either empty and then filled through the setters, or in
 * one step with the two-argument constructor.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response.SDPResponse;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ApiAttributeModel implements Serializable {

    private String name;
    private String value;

    public ApiAttributeModel() {
    }

    /**
     * Takes value first and then name, the reverse of the field order; both are Strings, so
     * swapped arguments still compile.
     */
    public ApiAttributeModel(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
