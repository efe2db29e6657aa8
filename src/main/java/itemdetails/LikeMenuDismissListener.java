/*
 * Restores the like button when the like menu popup closes: the button is made visible again and
 * given focus.
 */
package itemdetails;

import android.widget.ImageButton;
import android.widget.PopupWindow;

import gr.dorvovik.cosmotetv.android.R;

public final class LikeMenuDismissListener implements PopupWindow.OnDismissListener {
    public final LikeClickedCoroutine holder;

    public LikeMenuDismissListener(LikeClickedCoroutine likeClickedCoroutine) {
        this.holder = likeClickedCoroutine;
    }

    @Override
    public final void onDismiss() {
        ImageButton imageButton = (ImageButton) this.holder.dialog._$_findCachedViewById(R.id.btnLike);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageButton, "btnLike");
        // Visibility 0 is View.VISIBLE; the button has to be visible before requestFocus can give
        // it focus.
        imageButton.setVisibility(0);
        ((ImageButton) this.holder.dialog._$_findCachedViewById(R.id.btnLike)).requestFocus();
    }
}
