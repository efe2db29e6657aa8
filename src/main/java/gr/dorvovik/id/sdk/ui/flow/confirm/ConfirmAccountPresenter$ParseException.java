/*
 * Declares a RuntimeException subtype built only through the default constructor.
 */
package gr.dorvovik.id.sdk.ui.flow.confirm;

public class ConfirmAccountPresenter$ParseException extends RuntimeException {
    public ConfirmAccountPresenter$ParseException() {
        super();
    }
}
