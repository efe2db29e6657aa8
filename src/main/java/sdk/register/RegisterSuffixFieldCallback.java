/*
 * Checks the register form again on each text change, putting the new text in place of the second
 * email field's text at the start of the joined second value.
 */
package sdk.register;

import strings.StringBuilderFactory;
import gr.dorvovik.id.sdk.ui.flow.register.RegisterFragment;

import text2.TextChangeWatcher;

public class RegisterSuffixFieldCallback extends TextChangeWatcher {
    public final RegisterFragment fragment;

    public RegisterSuffixFieldCallback(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public void onTextString(String string) {
        this.fragment.passwordField.getText().toString();
        // The MSISDN text is appended after the new text, so "a" and "b" give "ab".
        this.fragment.presenter.validateFields(this.fragment.emailOrUsernameField.getText().toString(), this.fragment.firstNameField.getText().toString(), this.fragment.lastNameField.getText().toString(), StringBuilderFactory.create(string).append(this.fragment.secondMsisdnField.getText().toString()).toString(), this.fragment.showSecondEmail);
    }
}
