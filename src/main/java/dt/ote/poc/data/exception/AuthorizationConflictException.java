/*
 * Checked exception whose getMessage returns only the stored field, null with the no-argument
 * constructor, since super never receives the text.
 */
package dt.ote.poc.data.exception;

public class AuthorizationConflictException extends Exception {
    private String message;

    public AuthorizationConflictException() {
    }

    public AuthorizationConflictException(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
