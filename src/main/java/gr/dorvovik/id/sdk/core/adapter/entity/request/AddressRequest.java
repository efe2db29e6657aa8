/*
 * Carries one postal address as a request body, with contact names, free-text notes, coordinates
 * and a primary flag. Because it is a BaseRequest, each construction also attaches the shared
 * device data from InstallationStore, with the installation id freshly written into it. Callers
 * fill it through setters, and the getters and toString read the same fields back.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

public class AddressRequest extends BaseRequest {

    /**
     * Boxed Integer, so it stays null until setAddressId is called, unlike the primitive
     * coordinates and flag below, which default to 0.0 and false.
     */
    private Integer addressId;
    private String addressAlias;
    private String userFirstName;
    private String userLastName;
    private String street;
    private String streetNumber;
    private String city;
    private String zipcode;
    private String region;
    private String comments;
    private String floor;
    private String doorBellName;

    /**
     * Primitive, so an address built without coordinates reports 0.0 rather than null, and these
     * fields alone cannot tell an unset value from a real zero.
     */
    private double latitude;
    private double longitude;

    private boolean primary;

    public String getAddressAlias() {
        return addressAlias;
    }

    public Integer getAddressId() {
        return addressId;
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

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getRegion() {
        return region;
    }

    public String getStreet() {
        return street;
    }

    /**
     * Exposes the streetNumber field under the shorter name streetNum; the setter and toString use
     * the same short name.
     */
    public String getStreetNum() {
        return streetNumber;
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

    public boolean isPrimary() {
        return primary;
    }

    public void setAddressAlias(String addressAlias) {
        this.addressAlias = addressAlias;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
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

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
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
        this.streetNumber = streetNum;
    }

    public void setUserFirstName(String userFirstname) {
        this.userFirstName = userFirstname;
    }

    public void setUserLastName(String userLastname) {
        this.userLastName = userLastname;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    @Override
    public String toString() {
        // Lists every field except floor and doorBellName, with strings in single quotes; a null
        // string prints as 'null' inside the quotes.
        return "AddressRequest{" +
                "addressId=" + addressId +
                ", addressAlias='" + addressAlias + '\'' +
                ", userFirstName='" + userFirstName + '\'' +
                ", userLastName='" + userLastName + '\'' +
                ", street='" + street + '\'' +
                ", streetNum='" + streetNumber + '\'' +
                ", city='" + city + '\'' +
                ", zipcode='" + zipcode + '\'' +
                ", region='" + region + '\'' +
                ", comments='" + comments + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", primary=" + primary +
                '}';
    }
}
