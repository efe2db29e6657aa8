/*
 * Long-press handler that rewinds non-live playback by 30 through the view model and consumes the
 * event. During live playback it returns false, so the long press counts as unhandled.
 */
package player.ui;

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

import android.view.View;

import dt.ote.poc.data.entity.middleware.metadata.PlayType;

public final class PlayerRewindLongClickListener implements View.OnLongClickListener {
    public final PlayerFragmentMobile fragment;

    public PlayerRewindLongClickListener(PlayerFragmentMobile playerFragment) {
        this.fragment = playerFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (this.fragment.getCurrentPlayType() == PlayType.LIVE) {
            return false;
        }
        this.fragment.getViewModel().advance(-30);
        return true;
    }
}
