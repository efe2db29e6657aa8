/*
 * Defines a RuntimeException subtype with no message, cause or state.
 */
package gr.dorvovik.id.sdk.ui.flow.details;

public class ChangeUserDetailsCallback$Exception extends RuntimeException {
    public ChangeUserDetailsCallback$Exception() {
        super();
    }
}
