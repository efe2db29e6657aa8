/*
 * Dispatches clicks on the mobile player by a fixed id. Id 0 seeks non-live playback forward by 10
 * or, when live, moves to the adjacent channel with true, true. Any other id hides the overlay
 * bars, keeps the controller from timing out and zeroes the top sheet peek. It then shows a new
 * InfoFragment for the current playable in the info container.
 */
package player.ui;

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.presentation.player.exoplayer.MyPlayerView;
import dt.ote.poc.presentation.utils.TopSheetBehavior;

import app.ui.binding.PlaybackScreenBinding;
import app.ui.binding.PlayerOverlayBinding;
import collections.CollectionUtils;
import gr.dorvovik.cosmotetv.android.R;
import logging.AppUtils;

/**
 * One class serves two actions chosen by id: 0 is fast forward or next channel, and any other id
 * opens the info sheet.
 */
public final class PlayerInfoClickListener implements View.OnClickListener {
    public final int id;
    public final PlayerFragmentMobile fragment;

    public PlayerInfoClickListener(PlayerFragmentMobile playerFragment, int i) {
        this.id = i;
        // Both branches store the same fragment, so only the id separates the two actions.
        switch (i) {
            case 0:
                this.fragment = playerFragment;
                return;
            default:
                this.fragment = playerFragment;
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                if (this.fragment.getCurrentPlayType() != PlayType.LIVE) {
                    this.fragment.getViewModel().advance(10);
                } else {
                    this.fragment.playAdjacentChannel(true, true);
                }
                return;
            default:
                PlayerFragmentMobile playerFragment = this.fragment;
                PlayerOverlayBinding playerOverlayBinding = playerFragment.controlsBinding;
                // Opening the sheet needs both the overlay and root bindings. Either being null
                // throws NullPointerException, and a null overlay throws before any animation
                // starts.
                if (playerOverlayBinding == null) {
                    throw new NullPointerException();
                }
                // The bottom bar, top bar and left container are handed to animateControls
                // together with the content layout.
                playerFragment.animateControls(CollectionUtils.arrayToList(new View[]{playerOverlayBinding.bottomBar, playerOverlayBinding.topBar, playerOverlayBinding.leftContainer}), playerOverlayBinding.contentLayout);
                PlaybackScreenBinding playbackScreenBinding = playerFragment.rootBinding;
                if (playbackScreenBinding == null) {
                    throw new NullPointerException();
                }
                MyPlayerView myPlayerView = playbackScreenBinding.playerView;
                // A timeout of 0 keeps the controller from hiding itself on a timer while the
                // sheet is open.
                myPlayerView.setControllerShowTimeoutMs(0);
                TopSheetBehavior<?> topSheetBehavior = playerFragment.topSheetBehavior;
                topSheetBehavior.setPeekHeight(0);
                FragmentManager childFragmentManager = playerFragment.getChildFragmentManager();
                Fragment infoFragment = new InfoFragment();
                Bundle bundle = new Bundle();
                // The sheet receives the current playable under EXTRA_PLAYABLE; a null playable is
                // stored as null.
                bundle.putParcelable("EXTRA_PLAYABLE", playerFragment.getCurrentPlayable());
                infoFragment.setArguments(bundle);
                // The sheet goes into flInfoContainer through the child fragment manager, so it
                // belongs to this player fragment.
                AppUtils.replaceFragmentWithDefaults(childFragmentManager, infoFragment, false, false, true, R.id.flInfoContainer, 6);
                return;
        }
    }
}
