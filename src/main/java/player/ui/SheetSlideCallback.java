/*
 * Follows a top sheet's slide offset by fading the player controls and styling the top fragment's
 * view. The controls' alpha is one minus the offset, and they are hidden near the fully open end.
 * When the top fragment's root view is a ConstraintLayout, its background darkens, its constraints
 * are applied for the offset and its arrow image rotates.
 */
package player.ui;

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseViewModelFragment;
import app.ui.binding.PlayerOverlayBinding;
import dt.ote.poc.presentation.utils.TopSheetBehavior;

import gr.dorvovik.cosmotetv.android.R;

import ui.insets.PreconditionsKt;

public final class SheetSlideCallback extends TopSheetBehavior.BottomSheetCallback {
    public final PlayerOverlayBinding controlsBinding;
    public final PlayerFragmentMobile fragment;

    @Override
    public void onSlide(View bottomSheet, float slideOffset, Boolean isUserGesture) {
        View playerControls = this.controlsBinding.playerControls;
        PreconditionsKt.checkNotNullMessage(playerControls, "playerControls");
        // The controls disappear only past 0.99, so an
        // offset of 0.995 hides them and 0.99 still shows them.
        playerControls.setVisibility(slideOffset <= 0.99F ? View.VISIBLE : View.GONE);
        ViewGroup controls = this.controlsBinding.playerControls;
        PreconditionsKt.checkNotNullMessage(controls, "playerControls");
        // Example: offset 0.25 gives alpha 0.75, and offset 1 gives alpha 0.
        controls.setAlpha(1.0F - slideOffset);

        BaseViewModelFragment topSheetFragment = this.fragment.getTopFragment();
        if (topSheetFragment != null) {
            View sheetView = topSheetFragment.getView();
            // Any other root view type, or a missing view, skips all sheet styling.
            ConstraintLayout constraintLayout = sheetView instanceof ConstraintLayout ? (ConstraintLayout) sheetView : null;
            if (constraintLayout != null) {
                // Darken the sheet background as it slides open
                constraintLayout.setBackgroundColor(Color.argb((int) (255 * slideOffset / 2.0F), 0, 0, 0));
                topSheetFragment.applyConstraints(constraintLayout, slideOffset);

                ImageView imgArrow = (ImageView) topSheetFragment._$_findCachedViewById(R.id.imgArrow);
                PreconditionsKt.checkNotNullMessage(imgArrow, "imgArrow");
                // Rotation is the offset times 180 degrees, so offset 0.5 gives 90 and a fully
                // open sheet gives 180.
                imgArrow.setRotation(slideOffset * 100 * 1.8F);
            }
        }
    }

    public SheetSlideCallback(PlayerOverlayBinding controlsBinding, PlayerFragmentMobile fragment) {
        this.controlsBinding = controlsBinding;
        this.fragment = fragment;
    }
}
