/*
 * Defines an unchecked exception whose only constructor uses the default superclass constructor.
 */
package gr.dorvovik.id.sdk.ui.flow.card;

public class CardManagementPresenter$Exception extends RuntimeException {
    public CardManagementPresenter$Exception() {
        super();
    }
}
