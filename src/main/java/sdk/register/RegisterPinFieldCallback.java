/*
 * Checks the register form again on each text change, using the new text as the first-name
 * argument.
 */
package sdk.register;

import gr.dorvovik.id.sdk.ui.flow.register.RegisterFragment;

import text2.TextChangeWatcher;

public class RegisterPinFieldCallback extends TextChangeWatcher {
    public final RegisterFragment fragment;

    public RegisterPinFieldCallback(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public void onTextString(String string) {
        this.fragment.passwordField.getText().toString();
        // Joins the second email and second MSISDN texts into one value, so an empty email text
        // and "abc" give "abc".
        this.fragment.presenter.validateFields(this.fragment.emailOrUsernameField.getText().toString(), string, this.fragment.lastNameField.getText().toString(), this.fragment.secondEmailField.getText().toString() + this.fragment.secondMsisdnField.getText().toString(), this.fragment.showSecondEmail);
    }
}
