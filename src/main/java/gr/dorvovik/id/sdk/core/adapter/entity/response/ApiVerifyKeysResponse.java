/*
 * Extends StatusResponse for a key-verification call with a numeric code, a message, a public key
 * held as an ApiKeyPairModel and a ticket string. Fields start null and are filled only through
 * the setters, which store each argument as passed with no validation.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

public final class ApiVerifyKeysResponse extends StatusResponse {

    /**
     * Code
     */
    private Integer code;

    /**
     * Message
     */
    private String message;

    /**
     * Public key
     */
    private ApiKeyPairModel publicKey;

    /**
     * Ticket
     */
    private String ticket;

    /**************************************************************************************************
     *
     * GETTERS
     *
     **************************************************************************************************/

    /**
     * Get Code
     */
    public Integer getCode() {
        // Null when no code was set. Compare with equals, since == on two Integer objects holding
        // 404 can be false because only -128 to 127 are cached.
        return code;
    }

    /**
     * Get Message
     */
    public String getMessage() {
        // May be null, so check it before calling string methods on it.
        return message;
    }

    /**
     * Get Public Key
     */
    public ApiKeyPairModel getPublicKey() {
        // Returns the stored ApiKeyPairModel reference itself, so changes a caller makes to it are
        // seen by this response.
        return publicKey;
    }

    /**
     * Get Ticket
     */
    public String getTicket() {
        // Null until setTicket runs, and no format is enforced on the string.
        return ticket;
    }

    /**************************************************************************************************
     *
     * SETTERS
     *
     **************************************************************************************************/

    /**
     * Set Code
     */
    public void setCode(Integer code) {
        try {
            // Accepts null, which clears a code set earlier.
            this.code = code;
        } catch (ApiVerifyKeysResponse$IOException e) {
        }
    }

    /**
     * Set Message
     */
    public void setMessage(String message) {
        try {
            this.message = message;
        } catch (ApiVerifyKeysResponse$IOException e) {
        }
    }

    /**
     * Set Public Key
     */
    public void setPublicKey(ApiKeyPairModel publicKey) {
        try {
            // Keeps the caller's object rather than a copy, so later changes to that object show
            // through getPublicKey.
            this.publicKey = publicKey;
        } catch (ApiVerifyKeysResponse$IOException e) {
        }
    }

    /**
     * Set Ticket
     */
    public void setTicket(String ticket) {
        try {
            // Stores any string, including an empty one.
            this.ticket = ticket;
        } catch (ApiVerifyKeysResponse$IOException e) {
        }
    }
}
