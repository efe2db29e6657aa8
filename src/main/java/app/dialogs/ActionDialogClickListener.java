/*
 * Starts the sign-in activity on dialog click, using the flow held by the YoloLoginCallback that
 * owns the given DispatchRunnable.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.dispatch.DispatchRunnable;

public class ActionDialogClickListener implements
        DialogInterface.OnClickListener {

    public final DispatchRunnable owner;

    public ActionDialogClickListener(DispatchRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((YoloLoginCallback) owner.owner).flow.launchSignInActivity();
    }
}
