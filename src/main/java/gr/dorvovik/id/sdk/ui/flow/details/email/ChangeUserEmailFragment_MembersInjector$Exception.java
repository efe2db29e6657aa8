/*
 * Defines an unchecked exception type carrying no message or added state.
 */
package gr.dorvovik.id.sdk.ui.flow.details.email;

public class ChangeUserEmailFragment_MembersInjector$Exception extends RuntimeException {
    public ChangeUserEmailFragment_MembersInjector$Exception() {
        super();
    }
}
