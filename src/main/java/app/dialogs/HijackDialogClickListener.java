/*
 * Runs one of two dialog click actions, chosen by which constructor built the listener. Tag 0
 * restarts sign-in through the SignInManager reached from a DispatchRunnable whose owner is a
 * TaskResultCallback. Any other tag logs in again with the fragment's stored username and the
 * password typed into its edit box. A TaskResultCallback of kind 5 then reports the token or the
 * error back to the fragment's presenter.
 */
package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import app.dispatch.DispatchRunnable;

import app.login.flow.HijackViewPresenter;

import gr.dorvovik.id.sdk.ui.common.login.usernameExists.HijackFragment;
import gr.dorvovik.id.sdk.ui.common.login.usernameExists.HijackView;

/**
 * Tag 0 wraps a DispatchRunnable. Any other tag is treated as the hijack fragment, because
 * the default branch handles it.
 */
public class HijackDialogClickListener implements
        DialogInterface.OnClickListener {

    public final Object target;

    // Selects which of the click behaviours below this instance performs.
    public final int tag;

    public HijackDialogClickListener(DispatchRunnable owner) {
        this.tag = 0;
        this.target = owner;
    }

    public HijackDialogClickListener(HijackFragment link) {
        this.tag = 1;
        this.target = link;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.tag) {
            // Tag 0 needs the runnable's owner to be a TaskResultCallback whose source is a
            // SignInManager, which holds only for kinds 0 and 1.
            case 0:
                ((SignInManager) ((TaskResultCallback) ((DispatchRunnable) this.target).owner).source).launchSignInActivity();
                return;
            default:
                // getInstance runs before the static INSTANCE field is read, so the field is read
                // only after that call has completed.
                SignInManager.getInstance(((HijackFragment) this.target).getContext());
                SignInManager signInManager = SignInManager.INSTANCE;
                HijackFragment hijackFragment = (HijackFragment) this.target;
                HijackViewPresenter hijackViewPresenter = hijackFragment.presenter;
                String username = hijackFragment.username;
                // The password is read from the edit box at click time, while the username is the
                // one already stored on the fragment.
                String password = hijackFragment.passwordEditbox.getEditText().getText().toString();
                Context context = hijackFragment.getContext();
                ((HijackView) hijackViewPresenter.getView()).showLoading();
                SignInManager.getInstance(context);
                // Loading is shown before the request, and the kind 5 callback hides it. It then
                // either passes token, username and password to the view or shows the API error.
                signInManager.loginWithCredentials(username, null, password, null, null, true, new TaskResultCallback(hijackViewPresenter, username, password));
                return;
        }
    }
}
