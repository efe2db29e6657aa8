package app.ui.listeners;

import android.content.DialogInterface;

/** Holds the dialog a view has shown; ClickHandler kind 1 dismisses it. */
public class FlagHolder {
    public DialogInterface dialog;

    public FlagHolder(DialogInterface dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
