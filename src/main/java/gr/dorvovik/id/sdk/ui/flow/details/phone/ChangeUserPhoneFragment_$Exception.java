/*
 * Declares a message-less RuntimeException subtype that adds no fields.
 */
package gr.dorvovik.id.sdk.ui.flow.details.phone;

public class ChangeUserPhoneFragment_$Exception extends RuntimeException {
    public ChangeUserPhoneFragment_$Exception() {
        super();
    }
}
