/*
 * Plain Serializable bean in which neither field is checked, so a null or empty token passes
 * through unchanged.
 */
package gr.dorvovik.id.sdk.core.models;

import java.io.Serializable;

/**
 * Result of a validation: the bearer token it granted.
 */
public class ValidationMessage implements Serializable {

    private String token;
    /**
     * Kept apart from the token, and nothing in this class joins the two into one header value.
     */
    private String token_type;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

}
