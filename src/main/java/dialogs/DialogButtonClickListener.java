package dialogs;

import android.app.Dialog;
import android.view.View;

import app.base2.ViewContract;

/**
 * The positive button of a TV alert dialog: closes the dialog, then tells the listener (if any)
 * through getView(), the positive-button callback of ViewContract.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final ViewContract listener;
    public final Dialog dialog;

    public DialogButtonClickListener(ViewContract listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.getView();
        }
    }
}
