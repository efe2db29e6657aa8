/*
 * Holds a confirmed account's token, token type and expiry on top of StatusResponse's members,
 * with the type field named in snake case as token_type.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

public class ConfirmAccountResponse extends StatusResponse {

    private String token;
    private String token_type;
    /**
     * Boxed Long, so it is null when not set rather than the primitive default of 0.
     */
    private Long expires;

    public Long getExpires() {
        return expires;
    }

    public String getToken() {
        return token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setExpires(Long expires) {
        this.expires = expires;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public ConfirmAccountResponse() {
    }

    @Override
    public String toString() {
        // The token value itself is part of this text.
        return "ConfirmAccountResponse{" +
                "token='" + token + '\'' +
                ", token_type='" + token_type + '\'' +
                ", expires=" + expires +
                '}';
    }
}
