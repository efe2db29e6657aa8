/*
 * Holds the same account details as a registration: username, password, names, alternative
 * contacts and the sendValidation choice. These are the details the validation request nests.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

public class ValidateRegisterUserRequestData {
    private String username;
    private String password;
    private String lastname;
    private String firstname;
    /**
     * Boxed, so null means no choice was set.
     */
    private Boolean sendValidation;
    private String otegroupAlternativeEmail;
    private String otegroupAlternativeMSISDN;

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getOtegroupAlternativeEmail() {
        return otegroupAlternativeEmail;
    }

    public String getOtegroupAlternativeMSISDN() {
        return otegroupAlternativeMSISDN;
    }


    public String getPassword() {
        return password;
    }

    public Boolean getSendValidation() {
        return sendValidation;
    }

    public String getUsername() {
        return username;
    }


    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setOtegroupAlternativeEmail(String otegroupAlternativeEmail) {
        this.otegroupAlternativeEmail = otegroupAlternativeEmail;
    }

    public void setOtegroupAlternativeMSISDN(String otegroupAlternativeMSISDN) {
        this.otegroupAlternativeMSISDN = otegroupAlternativeMSISDN;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSendValidation(Boolean sendValidation) {
        this.sendValidation = sendValidation;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    @Override
    public String toString() {
        // Masks the password: a set one prints '****' and a null one prints 'null'. The label is
        // the same one RegisterUserRequestData prints, so the text alone doesn't show which of the
        // two types produced it.
        return "RegisterUserRequestData{" +
                "username='" + username + '\'' +
                ", password='" + (password == null ? null : "****") + '\'' +
                ", lastname='" + lastname + '\'' +
                ", firstname='" + firstname + '\'' +
                ", sendValidation='" + sendValidation + '\'' +
                ", otegroupAlternativeEmail='" + otegroupAlternativeEmail + '\'' +
                ", otegroupAlternativeMSISDN='" + otegroupAlternativeMSISDN + '\'' +
                '}';
    }
}
