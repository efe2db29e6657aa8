/*
 * Runs a follow-up action when a dialog button is pressed, chosen by which constructor built the
 * listener. Each constructor stores its argument in source and fixes kind, and onClick switches on
 * kind and casts source back to that type. Kind 3 ends the password-reset success path.
 * TaskResultCallback kind 12 creates it for its OK button, and the Context and username stored
 * there drive the relaunch of the sign-in activity.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.base.ResultCallback;

import app.dispatch.DispatchRunnable;

import app.ui.reset.ResetPasswordPresenter;

import gr.dorvovik.id.sdk.ui.common.login.usernameExists.HijackFragment;
import gr.dorvovik.id.sdk.ui.flow.SignInActivity_;
import gr.dorvovik.id.sdk.ui.flow.reset.ResetPasswordView;

import finalstep.AuthorizationInteractor;

public class MultiCaseDialogClickListener implements
        DialogInterface.OnClickListener {

    public final Object source;

    // Selects which of the click behaviours below this instance performs.
    public final int kind;

    /**
     * Kinds follow the constructor and not declaration order: DispatchRunnable is 0, HijackFragment
     * is 1, ResultCallback is 2 and TaskResultCallback is 3.
     */
    public MultiCaseDialogClickListener(DispatchRunnable owner) {
        this.kind = 0;
        this.source = owner;
    }

    public MultiCaseDialogClickListener(HijackFragment link) {
        this.kind = 1;
        this.source = link;
    }

    public MultiCaseDialogClickListener(TaskResultCallback resultCallback) {
        this.kind = 3;
        this.source = resultCallback;
    }

    public MultiCaseDialogClickListener(ResultCallback resultCallback) {
        this.kind = 2;
        this.source = resultCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            // Kind 0 restarts sign-in on the manager held by the runnable's YoloLoginCallback
            // owner, handing it that manager's own sign-in callback.
            case 0:
                SignInManager signInManager = ((YoloLoginCallback) ((DispatchRunnable) this.source).owner).flow;
                signInManager.startSignIn(signInManager.getSignInCallback());
                return;
            case 1:
                return;
            // Kind 2 only dismisses the authorization view held by the ResultCallback's target.
            case 2:
                ((AuthorizationInteractor) ((ResultCallback) this.source).target).getView().dismiss();
                return;
            case 3:
                ((ResetPasswordView) ((ResetPasswordPresenter) ((TaskResultCallback) this.source).source).getView()).dismiss();
                // For a TaskResultCallback of kind 12, data holds the Context and extra holds the
                // username, the reverse of kind 13.
                Context context = (Context) ((TaskResultCallback) this.source).data;
                Intent intent = new Intent(context, SignInActivity_.class);
                intent.putExtra("startCase", Integer.valueOf(5));
                intent.putExtra("username", (String) ((TaskResultCallback) this.source).extra);
                // setFlags replaces any flags already
                // set on the intent.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // An Activity starts sign-in with a negative request code, which Android treats as
                // expecting no result. Any other Context starts the same intent with
                // startActivity.
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, -1, null);
                    return;
                } else {
                    context.startActivity(intent, null);
                    return;
                }
            default:
                return;
        }
    }
}
