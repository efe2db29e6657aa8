package firstnameaction;

import gr.dorvovik.id.sdk.ui.flow.register.RegisterFragment;

/** Done/Next on the register form's first-name field: the last-name field comes next. */
public class FirstNameEditorAction implements Runnable {
    public final RegisterFragment fragment;

    public FirstNameEditorAction(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.lastNameField != null) {
            fragment.lastNameField.value.requestFocus();
        }
    }
}
