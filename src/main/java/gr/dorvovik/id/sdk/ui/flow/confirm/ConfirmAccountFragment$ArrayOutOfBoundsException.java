/*
 * Defines a message-less unchecked exception that adds nothing to RuntimeException.
 */
package gr.dorvovik.id.sdk.ui.flow.confirm;

public class ConfirmAccountFragment$ArrayOutOfBoundsException extends RuntimeException {
    public ConfirmAccountFragment$ArrayOutOfBoundsException() {
        super();
    }
}
