/*
 * Request body for a profile update: first and last name and the alternative e-mail and MSISDN.
 * Each is set separately through its setter, and since there is no constructor that takes values,
 * any field not set stays null.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

public class UpdateUserDetailsRequest extends BaseRequest {

    private String firstname;
    private String lastname;
    /**
     * Uses the same names as UserResponse and RecoverSuggestionResponse, so values read there map
     * one to one onto this request.
     */
    private String otegroupAlternativeEmail;
    private String otegroupAlternativeMSISDN;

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
