/*
 * Defines an unchecked exception with no message and no added behaviour.
 */
package gr.dorvovik.id.sdk.ui.flow.consent;

public class ConsentActivity$Exception extends RuntimeException {
    public ConsentActivity$Exception() {
        super();
    }
}
