/*
 * Defines an unchecked exception whose constructor just calls the superclass default.
 */
package gr.dorvovik.id.sdk.ui.flow.details.phone;

public class ChangeUserPhoneFragment_MembersInjector$Exception extends RuntimeException {
    public ChangeUserPhoneFragment_MembersInjector$Exception() {
        super();
    }
}
