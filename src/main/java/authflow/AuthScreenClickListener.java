/*
 * Shows the device-authorization help dialog from the texts kept in Storage, with the activity as
 * the dialog's context.
 */
package authflow;

import android.app.Activity;
import android.view.View;

import actions.DialogAction;
import authdialog.AuthDialogHandler;
import deviceauth.Storage;
import dialogs.LocpushLog;
import gr.dorvovik.id.sdk.R;

/** The help key of the device-authorization screens: shows the dialog texts kept in Storage. */
public class AuthScreenClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public AuthScreenClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AuthDialogHandler texts = Storage.getDialogTexts();
        // Without stored texts the click does nothing.
        if (texts == null) {
            return;
        }
        // Falls back to the library's OK string when no accept label was filled in.
        String accept = texts.acceptText != null ? texts.acceptText : activity.getString(R.string.ok);
        LocpushLog.showDialog(texts.title, texts.message, activity, accept, new DialogAction(2));
    }
}
