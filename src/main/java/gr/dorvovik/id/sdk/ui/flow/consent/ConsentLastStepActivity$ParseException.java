/*
 * Declares a plain unchecked exception whose constructor just calls super().
 */
package gr.dorvovik.id.sdk.ui.flow.consent;

public class ConsentLastStepActivity$ParseException extends RuntimeException {
    public ConsentLastStepActivity$ParseException() {
        super();
    }
}
