/*
 * Defines a message-less unchecked exception built with the default RuntimeException constructor.
 */
package gr.dorvovik.id.sdk.ui.flow.card;

public class CardManagementFragment_$Exception extends RuntimeException {
    public CardManagementFragment_$Exception() {
        super();
    }
}
