package listeners;

import android.view.View;

import app.vod.RatePopup;
import dt.ote.poc.data.entity.middleware.film.LikeStatus;
import gr.dorvovik.cosmotetv.android.R;

/**
 * Like/dislike buttons of a RatePopup: the like button sets LIKE (or UNSET_LIKE when the item is
 * already liked), the dislike button DISLIKE (or UNSET_DISLIKE when already disliked); the new
 * status goes to the popup's onRate and the popup closes.
 */
public final class RateClickListener implements View.OnClickListener {
    public final RatePopup popup;

    public RateClickListener(RatePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        LikeStatus current = popup.getLikeStatus();
        LikeStatus status;
        if (view.getId() == R.id.btnLike) {
            status = current == LikeStatus.LIKE ? LikeStatus.UNSET_LIKE : LikeStatus.LIKE;
        } else {
            status = current == LikeStatus.DISLIKE ? LikeStatus.UNSET_DISLIKE : LikeStatus.DISLIKE;
        }
        popup.getOnRate().invoke(status);
        popup.dismiss();
    }
}
