/*
 * Groups a message string, an Integer code, a ticket string and a publicKey held as a
 * KeyPairModel. Every field is a nullable reference, null until its own setter runs, and no setter
 * checks a value against the others, so any mix of set and unset fields is possible.
 */
package gr.dorvovik.id.sdk.core.models;

public final class VerifyKeysModel {

    private String message;
    /**
     * Boxed Integer, so an unset code reads as null rather than 0.
     */
    private Integer code;
    private String ticket;
    /**
     * Keeps the KeyPairModel object itself, so edits made later through that object show here too.
     */
    private KeyPairModel publicKey;

    public final void setMessage(String message) {
        try {
            this.message = message;
        }catch (VerifyKeysModelException exception){
        }
    }

    public final String getMessage() {
        return message;
    }

    public final void setCode(Integer code) {
        try {
            this.code = code;
        }catch (VerifyKeysModelException exception){
        }
    }

    public final Integer getCode() {
        return code;
    }

    public final void setTicket(String ticket) {
        try {
            this.ticket = ticket;
        }catch (VerifyKeysModelException exception){
        }
    }

    public final String getTicket() {
        return ticket;
    }

    public final void setPublicKey( KeyPairModel publicKey) {
        try {
            this.publicKey = publicKey;
        }catch (VerifyKeysModelException exception){
        }
    }

    public final KeyPairModel getPublicKey() {
        return publicKey;
    }


}
