/*
 * Defines a RuntimeException subtype with no message, cause or fields.
 */
package gr.dorvovik.id.sdk.ui.flow.details;

public class UserDetailsFragment$initButtons$3$ParseException extends RuntimeException {
    public UserDetailsFragment$initButtons$3$ParseException() {
        super();
    }
}
