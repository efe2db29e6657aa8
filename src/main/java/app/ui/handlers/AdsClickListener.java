/*
 * Keeps the consent view's ads and "no" checkboxes from both being ticked, working from the ads
 * side.
 */
package app.ui.handlers;

import android.view.View;

import gr.dorvovik.id.sdk.ui.component.user.ConsentView;

public final class AdsClickListener implements View.OnClickListener {
    public final ConsentView view;

    public AdsClickListener(ConsentView view) {
        this.view = view;
    }

    /**
     * Only a ticked ads box clears "no"; unticking ads leaves "no" as it is.
     */
    @Override
    public final void onClick(View view) {
        if (this.view.mAdsCheckBox.isChecked()) {
            this.view.mNoCheckBox.setChecked(false);
        }
    }
}
