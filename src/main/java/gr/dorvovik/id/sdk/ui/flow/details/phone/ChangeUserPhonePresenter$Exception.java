/*
 * Defines a RuntimeException subtype built only through its no-argument constructor.
 */
package gr.dorvovik.id.sdk.ui.flow.details.phone;

public class ChangeUserPhonePresenter$Exception extends RuntimeException {
    public ChangeUserPhonePresenter$Exception() {
        super();
    }
}
