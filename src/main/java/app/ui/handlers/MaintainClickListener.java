/*
 * Keeps the consent view's maintain and maintain-reject checkboxes from both being ticked, working
 * from the maintain side.
 */
package app.ui.handlers;

import android.view.View;

import gr.dorvovik.id.sdk.ui.component.user.ConsentView;

public final class MaintainClickListener implements View.OnClickListener {
    public final ConsentView view;

    public MaintainClickListener(ConsentView view) {
        this.view = view;
    }

    /**
     * Only a tick clears the reject box; unticking maintain changes nothing else.
     */
    @Override
    public final void onClick(View view) {
        if (this.view.mMaintainCheckBox.isChecked()) {
            this.view.mMaintainRejectCheckBox.setChecked(false);
        }
    }
}
