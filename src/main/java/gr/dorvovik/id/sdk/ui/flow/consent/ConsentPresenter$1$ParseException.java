/*
 * Declares a plain RuntimeException subtype with no message or cause.
 */
package gr.dorvovik.id.sdk.ui.flow.consent;

public class ConsentPresenter$1$ParseException extends RuntimeException {
    public ConsentPresenter$1$ParseException() {
        super();
    }
}
