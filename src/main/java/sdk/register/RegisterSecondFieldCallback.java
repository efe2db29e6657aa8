/*
 * Checks the register form again on each text change, using the new text as the last-name
 * argument.
 */
package sdk.register;

import gr.dorvovik.id.sdk.ui.flow.register.RegisterFragment;

import text2.TextChangeWatcher;

public class RegisterSecondFieldCallback extends TextChangeWatcher {
    public final RegisterFragment fragment;

    public RegisterSecondFieldCallback(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextString(String string) {
        this.fragment.passwordField.getText().toString();
        // Joins the second email and second MSISDN texts into one value; showSecondEmail decides
        // whether it is checked as an email or a phone.
        this.fragment.presenter.validateFields(this.fragment.emailOrUsernameField.getText().toString(), this.fragment.firstNameField.getText().toString(), string, this.fragment.secondEmailField.getText().toString() + this.fragment.secondMsisdnField.getText().toString(), this.fragment.showSecondEmail);
    }
}
