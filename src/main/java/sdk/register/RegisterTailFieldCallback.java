/*
 * Checks the register form again on each text change, appending the new text to the second email
 * field's text in place of the MSISDN field's text.
 */
package sdk.register;

import gr.dorvovik.id.sdk.ui.flow.register.RegisterFragment;

import text2.TextChangeWatcher;

public class RegisterTailFieldCallback extends TextChangeWatcher {
    public final RegisterFragment fragment;

    public RegisterTailFieldCallback(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextString(String string) {
        this.fragment.passwordField.getText().toString();
        // If the second email text is "a" and the new text is "b", the joined value is "ab".
        this.fragment.presenter.validateFields(this.fragment.emailOrUsernameField.getText().toString(), this.fragment.firstNameField.getText().toString(), this.fragment.lastNameField.getText().toString(), this.fragment.secondEmailField.getText().toString() + string, this.fragment.showSecondEmail);
    }
}
