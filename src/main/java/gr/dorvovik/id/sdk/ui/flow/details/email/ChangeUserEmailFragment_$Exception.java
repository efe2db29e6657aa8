/*
 * Declares a message-less unchecked exception built via the default constructor.
 */
package gr.dorvovik.id.sdk.ui.flow.details.email;

public class ChangeUserEmailFragment_$Exception extends RuntimeException {
    public ChangeUserEmailFragment_$Exception() {
        super();
    }
}
