/*
 * Declares a message-less unchecked exception with no added fields or methods.
 */
package gr.dorvovik.id.sdk.ui.flow.consent;

public class ConsentUserFragment_$Exception extends RuntimeException {
    public ConsentUserFragment_$Exception() {
        super();
    }
}
