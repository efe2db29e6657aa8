package actions;

import android.content.DialogInterface;

/** Button action of a plain dialog: kind 2 only closes the dialog. */
public class DialogAction implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
