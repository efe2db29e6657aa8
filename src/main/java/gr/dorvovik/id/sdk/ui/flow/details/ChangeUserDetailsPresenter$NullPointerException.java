/*
 * Defines an unchecked exception that adds no behaviour to RuntimeException.
 */
package gr.dorvovik.id.sdk.ui.flow.details;

public class ChangeUserDetailsPresenter$NullPointerException extends RuntimeException {
    public ChangeUserDetailsPresenter$NullPointerException() {
        super();
    }
}
