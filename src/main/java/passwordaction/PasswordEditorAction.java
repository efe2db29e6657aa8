package passwordaction;

import gr.dorvovik.id.sdk.ui.flow.register.RegisterFragment;

/** Done/Next on the register form's password field: the first-name field comes next. */
public class PasswordEditorAction implements Runnable {
    public final RegisterFragment fragment;

    public PasswordEditorAction(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.firstNameField != null) {
            fragment.firstNameField.value.requestFocus();
        }
    }
}
