/*
 * Click handler holding one PlayerFragmentMobile. Each click calls playPendingItem and nothing
 * else, so any condition on playing lives in the fragment.
 */
package player.ui;

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

import android.view.View;

/**
 * A tap starts whatever item PlayerFragmentMobile holds as pending.
 */
public final class ControlsTapListener implements View.OnClickListener {
    public final PlayerFragmentMobile fragment;

    public ControlsTapListener(PlayerFragmentMobile playerFragment) {
        this.fragment = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.playPendingItem();
    }
}
