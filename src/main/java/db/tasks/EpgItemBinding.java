/*
 * Holds the already-found views of one EPG row: the root, the card, the hour and minute texts and
 * the "now" text. The caller looks them up and passes them in, so this class does no lookups of
 * its own.
 */
package db.tasks;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dt.ote.poc.presentation.view.landing.ribbon.customView.HomeCardItem;

/**
 * The views of one TV guide EPG row (item_tv_guide_epgitem), as EpgListAdapter looks them up.
 */
public final class EpgItemBinding {
    public final ConstraintLayout root;
    public final HomeCardItem cvEpgItem;
    public final TextView txtHours;
    public final TextView txtMinutes;
    public final TextView txtNow;

    public EpgItemBinding(ConstraintLayout root, HomeCardItem cvEpgItem, TextView txtHours, TextView txtMinutes, TextView txtNow) {
        this.root = root;
        this.cvEpgItem = cvEpgItem;
        this.txtHours = txtHours;
        this.txtMinutes = txtMinutes;
        this.txtNow = txtNow;
    }
}
