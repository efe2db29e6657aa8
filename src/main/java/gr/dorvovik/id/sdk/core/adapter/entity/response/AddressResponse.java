/*
 * A Serializable holder for one saved address. It carries an id and alias, recipient names, street
 * details, coordinates, a primary flag, and delivery notes such as floor and door bell name.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

import java.io.Serializable;

public class AddressResponse implements Serializable {

    /**
     * Boxed, so it stays null until set, whereas latitude and longitude default to 0.0 and primary
     * defaults to false.
     */
    private Integer addressId;
    private String addressAlias;
    private String userFirstName;
    private String userLastName;
    private String street;
    /**
     * Reached through two getter/setter pairs, getStreetNum/setStreetNum and
     * getStreetNumber/setStreetNumber, and both names read or write this one value. For example,
     * "12A" set through setStreetNum is returned by getStreetNumber.
     */
    private String streetNumber;
    private String city;
    private String zipcode;
    private String region;
    private double latitude;
    private double longitude;
    private boolean primary;
    private String comments;
    private String floor;
    private String doorBellName;
    public Integer getAddressId() {
        return addressId;
    }

    public String getAddressAlias() {
        return addressAlias;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public String getStreet() {
        return street;
    }
    /**
     * Alias of getStreetNumber, returning the same field.
     */
    public String getStreetNum() {
        return streetNumber;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getCity() {
        return city;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getRegion() {
        return region;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean isPrimary() {
        return primary;
    }

    public String getComments() {
        return comments;
    }

    public String getFloor() {
        return floor;
    }

    public String getDoorBellName() {
        return doorBellName;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public void setAddressAlias(String addressAlias) {
        this.addressAlias = addressAlias;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }
    /**
     * Writes the same field as setStreetNumber, so whichever of the two is called last wins.
     */
    public void setStreetNum(String streetNum) {
        this.streetNumber = streetNum;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setDoorBellName(String doorBellName) {
        this.doorBellName = doorBellName;
    }


    @Override
    public String toString() {
        // The street number is printed under the streetNum label, and comments, floor and
        // doorBellName are left out of the text.
        return "AddressResponse{" +
                "addressId=" + addressId +
                ", addressAlias='" + addressAlias + '\'' +
                ", userFirstName='" + userFirstName + '\'' +
                ", userLastName='" + userLastName + '\'' +
                ", street='" + street + '\'' +
                ", streetNum='" + streetNumber + '\'' +
                ", city='" + city + '\'' +
                ", zipcode='" + zipcode + '\'' +
                ", region='" + region + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", primary=" + primary +
                '}';
    }
}
