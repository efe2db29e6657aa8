/*
 * Declares a message-less unchecked exception that adds nothing to its superclass.
 */
package gr.dorvovik.id.sdk.ui.flow.consent;

public class ConsentLastStepFragment_MembersInjector$IOException extends RuntimeException {
    public ConsentLastStepFragment_MembersInjector$IOException() {
        super();
    }
}
