/*
 * Defines an unchecked exception with no message and no extra behaviour.
 */
package gr.dorvovik.id.sdk.ui.flow.details.email;

public class ChangeUserEmailPresenter$Exception extends RuntimeException {
    public ChangeUserEmailPresenter$Exception() {
        super();
    }
}
