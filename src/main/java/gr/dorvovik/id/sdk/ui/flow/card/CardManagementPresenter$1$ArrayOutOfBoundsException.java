/*
 * Defines a plain RuntimeException subtype that has no message or cause.
 */
package gr.dorvovik.id.sdk.ui.flow.card;

public class CardManagementPresenter$1$ArrayOutOfBoundsException extends RuntimeException {
    public CardManagementPresenter$1$ArrayOutOfBoundsException() {
        super();
    }
}
