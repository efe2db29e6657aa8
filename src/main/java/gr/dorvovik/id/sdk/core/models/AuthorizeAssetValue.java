/*
 * Holds one asset offered for authorization as three fields with a plain getter and setter each.
 * No constructor sets them, so every field is null until its setter runs, and the setters accept
 * any value without checks.
 */
package gr.dorvovik.id.sdk.core.models;

import java.io.Serializable;
import model.ProductType;

/**
 * One asset (number, account, ...) offered for authorization, with its label and product type.
 */
public class AuthorizeAssetValue implements Serializable {

    private String value;
    private String label;
    private ProductType type;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public ProductType getType() {
        return type;
    }

    public void setType(ProductType type) {
        this.type = type;
    }

}
