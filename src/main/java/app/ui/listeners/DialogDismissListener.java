package app.ui.listeners;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Closes the given dialog when its button is clicked.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final MaterialDialog dialog;

    public DialogDismissListener(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
