package app.vod;

import android.view.View;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.associations.RentStatus;
import dt.ote.poc.presentation.view.voddetails.VodAction;
import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment;
import app.vod2.AssociationsItem;
import app.vod2.VodMetadataItem;

/**
 * Clicks do nothing when the status has no rent procedure; otherwise its associations load with
 * the PLAY action (the download button of the associations row: the DOWNLOAD action).
 */
public final class RentClickListener implements View.OnClickListener {
    public final VodDetailsFragment fragment;
    public final RentStatus status;

    public RentClickListener(VodDetailsFragment fragment, RentStatus status) {
        this.fragment = fragment;
        this.status = status;
        this.callback = fragment;
        this.action = VodAction.PLAY;
    }

    public final AssociationsCallback callback;
    public final VodAction action;

    /** Play button of the metadata row; its play listener is the VOD details screen. */
    public RentClickListener(VodMetadataItem item, RentStatus status) {
        this((VodDetailsFragment) item.onPlayListener, status);
    }

    /** Download button of an unrented item on the associations row. */
    public RentClickListener(RentStatus status, AssociationsItem item) {
        this.fragment = null;
        this.status = status;
        this.callback = item.callback;
        this.action = VodAction.DOWNLOAD;
    }

    @Override
    public final void onClick(View it) {
        HrefContainer rentProcedure = status.getRentProcedure();
        if (rentProcedure != null) {
            callback.loadAssociations(rentProcedure, action);
        }
    }
}
