/*
 * Keeps the consent view's maintain and maintain-reject checkboxes from both being ticked, working
 * from the reject side.
 */
package app.ui.handlers;

import android.view.View;

import gr.dorvovik.id.sdk.ui.component.user.ConsentView;

public final class MaintainRejectClickListener implements View.OnClickListener {
    public final ConsentView view;

    public MaintainRejectClickListener(ConsentView view) {
        this.view = view;
    }

    /**
     * Only a tick clears the maintain box; unticking reject changes nothing else.
     */
    @Override
    public final void onClick(View view) {
        if (this.view.mMaintainRejectCheckBox.isChecked()) {
            this.view.mMaintainCheckBox.setChecked(false);
        }
    }
}
