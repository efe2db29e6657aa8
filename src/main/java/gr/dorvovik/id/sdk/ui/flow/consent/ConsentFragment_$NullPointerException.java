/*
 * Declares a message-less RuntimeException subtype with a single no-argument constructor.
 */
package gr.dorvovik.id.sdk.ui.flow.consent;

public class ConsentFragment_$NullPointerException extends RuntimeException {
    public ConsentFragment_$NullPointerException() {
        super();
    }
}
