/*
 * Keeps the consent view's offers and "no" checkboxes from both being ticked, working from the
 * offers side.
 */
package app.ui.handlers;

import android.view.View;

import gr.dorvovik.id.sdk.ui.component.user.ConsentView;

public final class OffersClickListener implements View.OnClickListener {
    public final ConsentView view;

    public OffersClickListener(ConsentView view) {
        this.view = view;
    }

    /**
     * Only a ticked offers box clears "no"; unticking offers leaves "no" as it is.
     */
    @Override
    public final void onClick(View view) {
        if (this.view.mOffersCheckBox.isChecked()) {
            this.view.mNoCheckBox.setChecked(false);
        }
    }
}
