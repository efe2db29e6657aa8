/*
 * When the popup it is attached to is dismissed, makes the owner info fragment's like button
 * visible again, found through the fragment's cached view lookup.
 */
package player.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import gr.dorvovik.cosmotetv.android.R;
import ui.insets.PreconditionsKt;

public final class LikeButtonDismissListener implements PopupWindow.OnDismissListener {
    public final InfoFragment owner;

    public LikeButtonDismissListener(InfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        // A missing btnLike view fails the not-null check below before the visibility changes.
        ImageButton imageButton = (ImageButton) this.owner._$_findCachedViewById(R.id.btnLike);
        PreconditionsKt.checkNotNullMessage(imageButton, "btnLike");
        imageButton.setVisibility(View.VISIBLE);
    }
}
