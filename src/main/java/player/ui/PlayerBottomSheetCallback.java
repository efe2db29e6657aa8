/*
 * Bottom sheet callback for the mobile player fragment. While watchNextState's flag is false,
 * sliding the sheet fades the player view and the watch-next views in step with the slide offset.
 * Every state change first hides the closing countdown. On collapse with the flag set, it restores
 * the switcher and top frame, shows an InfoFragment for the pending item and clears the flag. On
 * expansion with the flag set, it clears the flag and resets the peek height.
 */
package player.ui;

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding.PlaybackScreenBinding;
import kotlin.Pair;
import collections.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.fragment.app.FragmentManager;
import gr.dorvovik.cosmotetv.android.R;
import logging.AppUtils;
import ui.insets.PreconditionsKt;

public final class PlayerBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * This is the playback screen binding that owns the player view and layouts; the overlay views
     * are read from the fragment's rootBinding instead.
     */
    public final PlaybackScreenBinding $this_initBottomSheet;
    public final PlayerFragmentMobile fragment;

    public PlayerBottomSheetCallback(PlaybackScreenBinding playbackScreenBinding, PlayerFragmentMobile playerFragment) {
        this.$this_initBottomSheet = playbackScreenBinding;
        this.fragment = playerFragment;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // When the watch-next flag is set, nothing fades, so the overlay stays fully visible while
        // the sheet moves.
        if (!((Boolean) this.fragment.watchNextState.getFirst()).booleanValue()) {
            FrameLayout frameLayout = this.$this_initBottomSheet.playerView;
            PreconditionsKt.checkNotNullMessage(frameLayout, "playerView");
            // Alpha is 1 minus the offset: offset 0 leaves the view opaque, 0.25 gives 0.75 and 1
            // makes it fully transparent.
            frameLayout.setAlpha(1.0f - slideOffset);
            PlaybackScreenBinding binding = this.fragment.rootBinding;
            // rootBinding must be set whenever the sheet slides; a null binding throws here.
            PreconditionsKt.checkNotNull(binding);
            ImageView artView = binding.artView;
            // artView and the message, episode and cast views may be absent and fade only when
            // present, while the countdown and channel logo must exist.
            if (artView != null) {
                artView.setAlpha(1 - slideOffset);
            }
            TextView txtWatchNextCountdown = binding.txtWatchNextCountdown;
            PreconditionsKt.checkNotNullMessage(txtWatchNextCountdown, "txtWatchNextCountdown");
            float f = 1 - slideOffset;
            txtWatchNextCountdown.setAlpha(f);
            TextView txtWatchNextStatus = binding.messageText;
            if (txtWatchNextStatus != null) {
                txtWatchNextStatus.setAlpha(f);
            }
            TextView txtWatchNextTitle = binding.episodeText;
            if (txtWatchNextTitle != null) {
                txtWatchNextTitle.setAlpha(f);
            }
            ImageView imgWatchNextPlay = binding.castIcon;
            if (imgWatchNextPlay != null) {
                imgWatchNextPlay.setAlpha(f);
            }
            ImageView imgWatchNextChannelLogo = binding.imgWatchNextChannelLogo;
            PreconditionsKt.checkNotNullMessage(imgWatchNextChannelLogo, "imgWatchNextChannelLogo");
            imgWatchNextChannelLogo.setAlpha(f);
        }
    }

    @Override
    @SuppressLint({"SwitchIntDef"})
    public void onStateChanged(View bottomSheet, int state) {
        // The countdown is hidden on every state change, before the new state is examined.
        this.fragment.hideClosingCountdown();
        // 4 is BottomSheetBehavior.STATE_COLLAPSED and 3 is STATE_EXPANDED.
        if (state == 4) {
            if (((Boolean) this.fragment.watchNextState.getFirst()).booleanValue()) {
                BasePlayerFragment basePlayerFragment = this.fragment;
                FrameLayout[] frameLayoutArr = {this.$this_initBottomSheet.switcher, this.$this_initBottomSheet.topFrame};
                basePlayerFragment.restoreLayouts(CollectionUtils.listOf(frameLayoutArr), this.$this_initBottomSheet.rootLayout);
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                PreconditionsKt.checkNotNullMessage(childFragmentManager, "childFragmentManager");
                // The InfoFragment is built from the item held as watchNextState's second element,
                // so this must run before the next line resets that state.
                AppUtils.replaceFragment(childFragmentManager, InfoFragment.newInstance(this.fragment.watchNextState.getSecond()), false, false, true, R.id.flPlayerInfoContainer, 6);
                // Resetting to false with a null item makes later slides fade the views again and
                // stops a second collapse from repeating the swap.
                this.fragment.watchNextState = new Pair<>(Boolean.FALSE, null);
            }
        } else if (state == 3 && ((Boolean) this.fragment.watchNextState.getFirst()).booleanValue()) {
            // Expanding with the flag set only clears it; this branch installs no info fragment.
            this.fragment.watchNextState = new Pair<>(Boolean.FALSE, null);
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = this.fragment.bottomSheetBehavior;
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setPeekHeight(this.fragment.getResources().getDimensionPixelSize(R.dimen.player_bottom_sheet_peek_height));
            } else {
                // An unset bottomSheetBehavior is reported as an uninitialized property.
                PreconditionsKt.throwUninitializedProperty("bottomSheetBehavior");
                throw null;
            }
        }
    }
}
