/*
 * Declares a message-less unchecked exception that adds no fields or behaviour.
 */
package gr.dorvovik.id.sdk.ui.flow.card;

public class CardManagementPresenter$2$ArrayOutOfBoundsException extends RuntimeException {
    public CardManagementPresenter$2$ArrayOutOfBoundsException() {
        super();
    }
}
