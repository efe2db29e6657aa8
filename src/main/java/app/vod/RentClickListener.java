package app.vod;

import android.view.View;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.associations.RentStatus;
import dt.ote.poc.presentation.view.voddetails.VodAction;
import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment;

/**
 * Clicks do nothing when the status has no rent procedure; otherwise its associations load with
 * the PLAY action.
 */
public final class RentClickListener implements View.OnClickListener {
    public final VodDetailsFragment fragment;
    public final RentStatus status;

    public RentClickListener(VodDetailsFragment fragment, RentStatus status) {
        this.fragment = fragment;
        this.status = status;
    }

    @Override
    public final void onClick(View it) {
        HrefContainer rentProcedure = status.getRentProcedure();
        if (rentProcedure != null) {
            fragment.loadAssociations(rentProcedure, VodAction.PLAY);
        }
    }
}
