/*
 * Checked exception; its only constructor sets the message, so getMessage never returns null.
 */
package dt.ote.poc.data.exception;

public class ParentalBlockException extends Exception {
    private String message;

    public ParentalBlockException() {
        message = "";
    }

    @Override
    public String getMessage() {
        return message;
    }
}
