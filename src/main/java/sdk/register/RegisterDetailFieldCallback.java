/*
 * Checks the whole register form again on each text change. It ignores the new text and reads all
 * values from the fragment's fields; the second email text and second MSISDN text are joined into
 * one string before validateFields gets it.
 */
package sdk.register;

import gr.dorvovik.id.sdk.ui.flow.register.RegisterFragment;

import text2.TextChangeWatcher;

public class RegisterDetailFieldCallback extends TextChangeWatcher {
    public final RegisterFragment fragment;

    public RegisterDetailFieldCallback(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public void onTextString(String text) {
        this.fragment.presenter.validateFields(this.fragment.emailOrUsernameField.getText().toString(), this.fragment.firstNameField.getText().toString(), this.fragment.lastNameField.getText().toString(), this.fragment.secondEmailField.getText().toString() + this.fragment.secondMsisdnField.getText().toString(), this.fragment.showSecondEmail);
    }
}
