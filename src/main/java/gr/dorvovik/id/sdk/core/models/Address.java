/*
 * Holds one user address as mutable fields and derives checks and display text from them. Identity
 * rests on addressId alone: equals and hashCode both read only that field, so two instances with
 * the same id match even when their other fields differ. coordinatesAreSet, isLocalityOk and
 * isReadyForDelivery test the fields without changing them, and isReadyForDelivery relies on
 * isLocalityOk for its region check. The two display methods build text from street, streetNum,
 * zipcode and region, and differ only in when region is added.
 */
package gr.dorvovik.id.sdk.core.models;

import java.io.Serializable;

import logging2.StringUtils;

public class Address implements Serializable {

    /**
     * Stays null until setAddressId is called; while it is null, equals matches only the same
     * instance and hashCode returns 0.
     */
    private Integer addressId;
    private String addressAlias;

    private String street;
    private String streetNum;

    private String region;
    private String city;
    private String zipcode;
    private String floor;
    private String doorBellName;

    private String userFirstName;
    private String userLastName;
    private String comments;

    /**
     * Boxed so that an unset coordinate can be null; the checks below treat null, zero and
     * negative values alike as not set.
     */
    private Double latitude;
    private Double longitude;

    private String addressText;

    /**
     * A plain boolean, so it reads false until setPrimary(true) is called.
     */
    private boolean primary;

    /**
     * True only when both coordinates are present and strictly above zero; for example, latitude
     * 37.9 with longitude -8.6 gives false, because a negative value counts as unset.
     */
    public boolean coordinatesAreSet() {
        return latitude != null && longitude != null && latitude>0 && longitude>0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Address address = (Address) o;
        // A null addressId fails here even when the other address also has a null id, so unsaved
        // addresses compare equal only to themselves, through the identity check above.
        return addressId != null && addressId.equals(address.addressId);
    }

    public String getAddressAlias() {
        return addressAlias;
    }

    public Integer getAddressId() {
        return addressId;
    }

    public String getAddressText() {
        return addressText;
    }

    public String getCity() {
        return city;
    }

    public String getComments() {
        return comments;
    }

    public String getDoorBellName() {
        return doorBellName;
    }

    public String getFloor() {
        return floor;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getRegion() {
        return region;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public String getZipcode() {
        return zipcode;
    }

    @Override
    public int hashCode() {
        return addressId == null ? 0 : addressId.hashCode();
    }

    public boolean isLocalityOk() {
        // The region must be non-empty, and it must not read as the word None once both sides are
        // lowercased and passed through normalizeGreek, so None, NONE and none are all rejected.
        return (StringUtils.isNotEmpty(region) && (region == null || !StringUtils.normalizeGreek(region.toLowerCase()).equals(StringUtils.normalizeGreek("None".toLowerCase()))));
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isReadyForDelivery() {
        // Requires a non-empty first and last name, both coordinates above zero and a region
        // accepted by isLocalityOk; if any one of these is missing, the result is false.
        return (!StringUtils.isNullOrEmpty(userFirstName) && !StringUtils.isNullOrEmpty(userLastName) && latitude != null && longitude != null && !(latitude <= 0.0) && !(longitude <= 0.0) && isLocalityOk());
    }

    public void setAddressAlias(String addressAlias) {
        this.addressAlias = addressAlias;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public void setAddressText(String addressText) {
        this.addressText = addressText;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setDoorBellName(String doorBellName) {
        this.doorBellName = doorBellName;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    /**
     * Joins street and streetNum with a space, then appends zipcode and region, each after a
     * comma. It skips null or empty parts and a region equal to exactly None. For street A, number
     * 5, zipcode 123 and region B, the result is A 5, 123, B; when every part is empty, it is the
     * empty string.
     */
    public String toDisplayString() {
        String street = StringUtils.isNotEmpty(this.street) ? this.street : "";
        String streetNum = StringUtils.isNotEmpty(this.streetNum) ? this.streetNum : "";
        String region = StringUtils.isNotEmpty(this.region) ? this.region : "";
        String zipcode = StringUtils.isNotEmpty(this.zipcode) ? this.zipcode : "";

        // Each separator is added only when text already precedes it, so the result never starts
        // with a comma or a space.
        String finalString = "";

        if (!street.isEmpty()) {
            finalString = finalString + street;
        }
        if (!streetNum.isEmpty()) {
            if (!finalString.isEmpty())
                finalString = finalString + " ";
            finalString = finalString + streetNum;
        }
        if (!zipcode.isEmpty()) {
            if (!finalString.isEmpty())
                finalString = finalString + ", ";
            finalString = finalString + zipcode;
        }
        if (!region.isEmpty() && !region.equals("None")) {
            if (!finalString.isEmpty())
                finalString = finalString + ", ";
            finalString = finalString + region;
        }

        return finalString;
    }

    /**
     * Builds the same text as toDisplayString, except that region is used only when zipcode is
     * empty; with the values A, 5, 123 and B it gives A 5, 123, and with no zipcode it gives A 5,
     * B.
     */
    public String toReverseGeocodeDisplayString() {
        String street = StringUtils.isNotEmpty(this.street) ? this.street : "";
        String streetNum = StringUtils.isNotEmpty(this.streetNum) ? this.streetNum : "";
        String region = StringUtils.isNotEmpty(this.region) ? this.region : "";
        String zipcode = StringUtils.isNotEmpty(this.zipcode) ? this.zipcode : "";

        String finalString = "";

        if (!street.isEmpty()) {
            finalString = finalString + street;
        }
        if (!streetNum.isEmpty()) {
            if (!finalString.isEmpty())
                finalString = finalString + " ";
            finalString = finalString + streetNum;
        }
        if (!zipcode.isEmpty()) {
            if (!finalString.isEmpty())
                finalString = finalString + ", ";
            finalString = finalString + zipcode;
        } else if (!region.isEmpty() && !region.equals("None")) {
            if (!finalString.isEmpty())
                finalString = finalString + ", ";
            finalString = finalString + region;
        }

        return finalString;
    }

    @Override
    public String toString() {
        // Labels the output UserDetails and leaves out floor, doorBellName, latitude, longitude
        // and addressText.
        return "UserDetails{" +
                "addressId=" + addressId +
                ", addressAlias='" + addressAlias + '\'' +
                ", street='" + street + '\'' +
                ", streetNum='" + streetNum + '\'' +
                ", city='" + city + '\'' +
                ", zipcode='" + zipcode + '\'' +
                ", region='" + region + '\'' +
                ", userFirstName='" + userFirstName + '\'' +
                ", userLastName='" + userLastName + '\'' +
                ", comments='" + comments + '\'' +
                ", primary=" + primary +
                '}';
    }
}
