/*
 * Click handler for a fragment's like button: it hides the button and shows a rating popup in its
 * place, built from the fragment's current like status.
 */
package player.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import app.vod.RatePopup;

import gr.dorvovik.cosmotetv.android.R;

import static ui.insets.PreconditionsKt.checkNotNullMessage;

public final class LikeClickListener implements View.OnClickListener {
    public final InfoFragment fragment;

    public LikeClickListener(InfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        InfoFragment fragment = this.fragment;
        // The cached lookup may return null, and the check throws with the view's name rather than
        // failing later.
        ImageButton imageButton = (ImageButton) this.fragment._$_findCachedViewById(R.id.btnLike);
        checkNotNullMessage(imageButton, "btnLike");
        // INVISIBLE rather than GONE keeps the button's layout slot, so the popup below still
        // has a place to anchor.
        imageButton.setVisibility(View.INVISIBLE);
        Context requireContext = this.fragment.requireContext();
        checkNotNullMessage(requireContext, "requireContext()");
        // The popup gets the like status at click time plus two fragment-bound callbacks, one
        // passed as its action and one run when it is dismissed.
        RatePopup ratePopup = new RatePopup(requireContext, this.fragment.likeStatus, new LikeStatusAction(this.fragment));
        ratePopup.setOnDismissListener(new LikeButtonDismissListener(this.fragment));
        ImageButton imageButton2 = (ImageButton) this.fragment._$_findCachedViewById(R.id.btnLike);
        checkNotNullMessage(imageButton2, "btnLike");
        ratePopup.showAt(imageButton2);
    }
}
