/*
 * User record: guid, username, e-mail, names, image URL and the alternative e-mail and MSISDN.
 * Because it extends StatusResponse, a user also carries a response code and message. It also
 * inherits the userInfo field, which can hold another UserResponse.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

/**
 * A user as the ID service returns it.
 */
public class UserResponse extends StatusResponse {

    private String guid;
    private String username;
    /**
     * A plain String here, whereas RecoverSuggestionResponse nests the e-mail in an object, so
     * copying between the two needs the extra getEmail step.
     */
    private String email;
    private String firstname;
    private String lastname;
    /**
     * Stored as given, with no URL parsing or checking.
     */
    private String imageURL;
    /**
     * Same names as in UpdateUserDetailsRequest, so these values can be copied straight into an
     * update request.
     */
    private String otegroupAlternativeEmail;
    private String otegroupAlternativeMSISDN;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getOtegroupAlternativeEmail() {
        return otegroupAlternativeEmail;
    }

    public void setOtegroupAlternativeEmail(String otegroupAlternativeEmail) {
        this.otegroupAlternativeEmail = otegroupAlternativeEmail;
    }

    public String getOtegroupAlternativeMSISDN() {
        return otegroupAlternativeMSISDN;
    }

    public void setOtegroupAlternativeMSISDN(String otegroupAlternativeMSISDN) {
        this.otegroupAlternativeMSISDN = otegroupAlternativeMSISDN;
    }

}
