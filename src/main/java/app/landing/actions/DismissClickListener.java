/*
 * Click listener that dismisses the MaterialDialog given at construction, whichever view was
 * clicked; the view argument is not read.
 */
package app.landing.actions;

import android.view.View;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final MaterialDialog dialog;

    public DismissClickListener(MaterialDialog materialDialog) {
        this.dialog = materialDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
