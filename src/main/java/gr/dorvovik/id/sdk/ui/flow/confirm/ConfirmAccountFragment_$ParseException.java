/*
 * Declares an unchecked exception; its no-argument constructor only calls super().
 */
package gr.dorvovik.id.sdk.ui.flow.confirm;

public class ConfirmAccountFragment_$ParseException extends RuntimeException {
    public ConfirmAccountFragment_$ParseException() {
        super();
    }
}
