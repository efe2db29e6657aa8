/*
 * Defines a plain unchecked exception type that carries no message or cause.
 */
package gr.dorvovik.id.sdk.ui.flow.details;

public class ChangeUserDetailsFragment_MembersInjector$NullPointerException extends RuntimeException {
    public ChangeUserDetailsFragment_MembersInjector$NullPointerException() {
        super();
    }
}
