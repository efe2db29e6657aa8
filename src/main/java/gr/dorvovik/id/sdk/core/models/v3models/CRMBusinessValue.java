/*
 * Serializable name-value pair of strings. Both start null, and the accessors store and return
 * them as given, with no checks.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

import java.io.Serializable;

public class CRMBusinessValue implements Serializable {

    private String name;
    private String value;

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
