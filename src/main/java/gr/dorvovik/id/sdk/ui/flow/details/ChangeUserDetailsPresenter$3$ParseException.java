/*
 * Declares a message-less RuntimeException subtype with one no-argument constructor.
 */
package gr.dorvovik.id.sdk.ui.flow.details;

public class ChangeUserDetailsPresenter$3$ParseException extends RuntimeException {
    public ChangeUserDetailsPresenter$3$ParseException() {
        super();
    }
}
