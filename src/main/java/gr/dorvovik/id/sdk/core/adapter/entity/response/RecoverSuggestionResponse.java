/*
 * One account candidate from recovery: guid, username, a nested e-mail object and the alternative
 * e-mail and MSISDN. All values are filled through setters, and none of them is checked.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

import java.io.Serializable;

public class RecoverSuggestionResponse implements Serializable {

    private String guid;
    private String username;
    /**
     * Unlike the other contact fields, this is a nested object, so reaching the address takes
     * getEmail().getEmail(), and either step can return null.
     */
    private Email email;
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

    public Email getEmail() {
        return email;
    }

    public void setEmail(Email email) {
        this.email = email;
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

    /**
     * Static and Serializable, so it can be created without an outer instance and is serialized
     * together with its owner.
     */
    public static class Email implements Serializable {
        private String email;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }

}
