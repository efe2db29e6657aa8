package lastnameaction;

import android.view.View;

import gr.dorvovik.id.sdk.ui.flow.register.RegisterFragment;

/**
 * Done/Next on the register form's last-name field: the recovery field that is shown (e-mail or
 * phone) comes next.
 */
public class LastNameEditorAction implements Runnable {
    public final RegisterFragment fragment;

    public LastNameEditorAction(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.secondEmailField != null && fragment.secondEmailField.getVisibility() == View.VISIBLE) {
            fragment.secondEmailField.value.requestFocus();
        } else if (fragment.secondMsisdnField != null && fragment.secondMsisdnField.getVisibility() == View.VISIBLE) {
            fragment.secondMsisdnField.value.requestFocus();
        }
    }
}
