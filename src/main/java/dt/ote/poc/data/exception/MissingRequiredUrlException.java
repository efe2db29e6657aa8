/*
 * Checked exception with an optional message; getMessage returns it, or null after the no-argument
 * constructor.
 */
package dt.ote.poc.data.exception;

public class MissingRequiredUrlException extends Exception {
    private String message;

    public MissingRequiredUrlException() {
    }

    @Override
    public String getMessage() {
        return message;
    }

    public MissingRequiredUrlException(String message) {
        this.message = message;
    }
}
