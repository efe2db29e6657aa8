/*
 * Declares an unchecked exception; its only constructor just calls super().
 */
package gr.dorvovik.id.sdk.ui.flow.card;

public class CardManagementFragment_MembersInjector$Exception extends RuntimeException {
    public CardManagementFragment_MembersInjector$Exception() {
        super();
    }
}
