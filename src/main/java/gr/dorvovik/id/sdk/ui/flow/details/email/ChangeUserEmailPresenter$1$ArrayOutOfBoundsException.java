/*
 * Declares a plain RuntimeException subtype whose only constructor takes no arguments.
 */
package gr.dorvovik.id.sdk.ui.flow.details.email;

public class ChangeUserEmailPresenter$1$ArrayOutOfBoundsException extends RuntimeException {
    public ChangeUserEmailPresenter$1$ArrayOutOfBoundsException() {
        super();
    }
}
