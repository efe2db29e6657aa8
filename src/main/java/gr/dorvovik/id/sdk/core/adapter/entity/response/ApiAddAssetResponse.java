/*
 * Extends StatusResponse for an add-asset call with an expiry value, a flow string, a token with
 * its type, and a nested ApiAddAssetResponseModel that holds the asset details. Every field is a
 * boxed or reference type, so each getter returns null until its setter runs, and the setters
 * store values without checks.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

public final class ApiAddAssetResponse extends StatusResponse {

    /**
     * Boxed Long, so an unset expiry reads as null rather than 0, and unboxing it to long throws
     * NullPointerException.
     */
    private Long expires;
    private String flow;
    private ApiAddAssetResponseModel response;
    private String token;
    private String token_type;

    public Long getExpires() {
        return this.expires;
    }

    public String getFlow() {
        return this.flow;
    }

    /**
     * Returns the nested model reference as stored, so a caller's changes to it are visible
     * through this response.
     */
    public ApiAddAssetResponseModel getResponse() {
        return this.response;
    }

    public String getToken() {
        return this.token;
    }

    public String getToken_type() {
        return this.token_type;
    }

    public void setExpires(Long expires) {
        try {
            this.expires = expires;
        } catch (ApiAddAssetResponse$ArrayOutOfBoundsException e) {
        }
    }

    public void setFlow(String flow) {
        try {
            this.flow = flow;
        } catch (ApiAddAssetResponse$ArrayOutOfBoundsException e) {
        }
    }

    public void setResponse(ApiAddAssetResponseModel response) {
        try {
            this.response = response;
        } catch (ApiAddAssetResponse$ArrayOutOfBoundsException e) {
        }
    }

    public void setToken(String token) {
        try {
            this.token = token;
        } catch (ApiAddAssetResponse$ArrayOutOfBoundsException e) {
        }
    }

    /**
     * Passing null clears a token type set earlier, and nothing ties it to the token field.
     */
    public void setToken_type(String token_type) {
        try {
            this.token_type = token_type;
        } catch (ApiAddAssetResponse$ArrayOutOfBoundsException e) {
        }
    }

}
