/*
 * Declares a RuntimeException subtype with no message, cause or extra state.
 */
package gr.dorvovik.id.sdk.ui.flow.confirm;

public class ConfirmAccountActivity$ArrayOutOfBoundsException extends RuntimeException {
    public ConfirmAccountActivity$ArrayOutOfBoundsException() {
        super();
    }
}
