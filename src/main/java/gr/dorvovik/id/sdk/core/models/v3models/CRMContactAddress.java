/*
 * Serializable contact address kept as four separate strings: street, street number, city and zip
 * code. Nothing joins them into one line or checks their format, and because the zip code is text
 * it keeps any leading zeros.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

import java.io.Serializable;

public class CRMContactAddress implements Serializable {

    private String street;
    /**
     * Is a String, so values with letters or ranges, such as 12A, fit as well.
     */
    private String streetNumber;
    private String city;
    private String zipCode;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

}
