/*
 * Four product types, each paired with a text label in its public value field.
 */
package model;

public enum ProductType {
    TV_SAT("TV SAT"), VOICE("Voice"), TV_SERVICE("TV Service"), MOBILE("");

    public String value;

    ProductType(String value) {
        this.value = value;
    }

}
