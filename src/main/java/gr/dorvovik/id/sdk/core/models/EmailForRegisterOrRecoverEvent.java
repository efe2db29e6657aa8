package gr.dorvovik.id.sdk.core.models;

import java.io.Serializable;

/**
 * Sticky event carrying the e-mail or username typed in one screen to the register or recover screen.
 */
public class EmailForRegisterOrRecoverEvent implements Serializable {

    private String email;

    public EmailForRegisterOrRecoverEvent(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
