/*
 * Declares a plain unchecked exception that carries no message or cause.
 */
package gr.dorvovik.id.sdk.ui.flow.details.phone;

public class ChangeUserPhonePresenter$1$ArrayOutOfBoundsException extends RuntimeException {
    public ChangeUserPhonePresenter$1$ArrayOutOfBoundsException() {
        super();
    }
}
