/*
 * Defines an unchecked exception that carries no message, cause or state.
 */
package gr.dorvovik.id.sdk.ui.flow.consent;

public class ConsentFragment_MembersInjector$NullPointerException extends RuntimeException {
    public ConsentFragment_MembersInjector$NullPointerException() {
        super();
    }
}
