package gr.dorvovik.id.sdk.core.adapter.entity.response;

/**
 * Answer to an OTP or token validation: the bearer token it grants, if any.
 */
public class ValidateResponse extends StatusResponse {

    private String token;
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
