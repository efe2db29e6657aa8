package dialogs;

import android.app.Dialog;
import android.view.View;

import app.base2.ViewContract;

/**
 * The negative button of a TV alert dialog (beside DialogButtonClickListener): closes the dialog,
 * then tells the listener through onDestroyPresenter(), the negative-button callback of
 * ViewContract.
 */
public final class DialogCancelButtonClickListener implements View.OnClickListener {
    public final ViewContract listener;
    public final Dialog dialog;

    public DialogCancelButtonClickListener(ViewContract listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.onDestroyPresenter();
        }
    }
}
