/*
 * Checked exception whose message is always the fixed text set by its only constructor.
 */
package dt.ote.poc.data.exception;

public class GuestLoginException extends Exception {
    private String message;

    public GuestLoginException() {
        message = "You must login";
    }

    @Override
    public String getMessage() {
        return message;
    }
}
