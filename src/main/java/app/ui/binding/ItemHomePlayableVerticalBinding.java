/*
 * Holds the seven views of one vertical home card in final fields. The constructor only stores
 * what the caller passes and looks nothing up, so each view must be found before the binding is
 * built.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import dt.ote.poc.presentation.view.CornerShapeView;

/**
 * View binding of layout item_home_playable_vertical (the views HomeVerticalCardItem looks up).
 */
public final class ItemHomePlayableVerticalBinding {
    public final ConstraintLayout root;
    public final CornerShapeView badgeNew;
    public final CornerShapeView cornerBadge;
    public final ImageView imgPoster;
    public final AppCompatTextView txtBadge;
    public final AppCompatTextView txtLiveDetails;
    public final TextView txtOffer;

    /**
     * Arguments come in field order and are stored without checks, so a null passed here stays
     * null in its field for the binding's whole life.
     */
    public ItemHomePlayableVerticalBinding(ConstraintLayout root, CornerShapeView badgeNew, CornerShapeView cornerBadge,
            ImageView imgPoster, AppCompatTextView txtBadge, AppCompatTextView txtLiveDetails, TextView txtOffer) {
        this.root = root;
        this.badgeNew = badgeNew;
        this.cornerBadge = cornerBadge;
        this.imgPoster = imgPoster;
        this.txtBadge = txtBadge;
        this.txtLiveDetails = txtLiveDetails;
        this.txtOffer = txtOffer;
    }
}
