/*
 * Ticking the consent view's "no" checkbox clears the ads, offers and partner boxes. This is the
 * counterpart of the listeners that clear "no" when one of those boxes is ticked.
 */
package app.ui.handlers;

import android.view.View;

import gr.dorvovik.id.sdk.ui.component.user.ConsentView;

public final class NoClickListener implements View.OnClickListener {
    public final ConsentView view;

    public NoClickListener(ConsentView view) {
        this.view = view;
    }

    /**
     * Only a tick clears the other boxes; unticking "no" leaves them as they are.
     */
    @Override
    public final void onClick(View view) {
        if (this.view.mNoCheckBox.isChecked()) {
            this.view.mAdsCheckBox.setChecked(false);
            this.view.mOffersCheckBox.setChecked(false);
            this.view.mPartnerCheckBox.setChecked(false);
        }
    }
}
