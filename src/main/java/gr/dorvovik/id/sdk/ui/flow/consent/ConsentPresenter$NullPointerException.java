/*
 * Defines an unchecked exception whose only constructor takes no arguments.
 */
package gr.dorvovik.id.sdk.ui.flow.consent;

public class ConsentPresenter$NullPointerException extends RuntimeException {
    public ConsentPresenter$NullPointerException() {
        super();
    }
}
