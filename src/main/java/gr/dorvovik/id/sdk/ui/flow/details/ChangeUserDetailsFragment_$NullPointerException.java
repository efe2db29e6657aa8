/*
 * Declares an unchecked exception built with the default superclass constructor.
 */
package gr.dorvovik.id.sdk.ui.flow.details;

public class ChangeUserDetailsFragment_$NullPointerException extends RuntimeException {
    public ChangeUserDetailsFragment_$NullPointerException() {
        super();
    }
}
