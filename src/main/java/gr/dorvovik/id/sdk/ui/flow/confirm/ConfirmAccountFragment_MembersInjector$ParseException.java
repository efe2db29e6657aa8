/*
 * Defines a plain unchecked exception type with no message, cause or fields.
 */
package gr.dorvovik.id.sdk.ui.flow.confirm;

public class ConfirmAccountFragment_MembersInjector$ParseException extends RuntimeException {
    public ConfirmAccountFragment_MembersInjector$ParseException() {
        super();
    }
}
