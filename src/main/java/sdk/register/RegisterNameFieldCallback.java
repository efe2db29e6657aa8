/*
 * Checks the register form again on each text change, passing the new text as the email argument.
 */
package sdk.register;

import gr.dorvovik.id.sdk.ui.flow.register.RegisterFragment;

import text2.TextChangeWatcher;

public class RegisterNameFieldCallback extends TextChangeWatcher {
    public final RegisterFragment fragment;

    public RegisterNameFieldCallback(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public void onTextString(String text) {
        this.fragment.passwordField.getText().toString();
        // Joins the second email and MSISDN texts into one value; showSecondEmail decides whether
        // it is checked as an email or as a phone.
        this.fragment.presenter.validateFields(text, this.fragment.firstNameField.getText().toString(), this.fragment.lastNameField.getText().toString(), this.fragment.secondEmailField.getText().toString() + this.fragment.secondMsisdnField.getText().toString(), this.fragment.showSecondEmail);
    }
}
