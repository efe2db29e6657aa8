/*
 * Dispatches a click on the mobile player by the id fixed at construction. For id 0, non-live
 * playback seeks through the view model by -10, and live playback asks for the adjacent channel
 * with false, true. Every other id calls onBackPressed when the host activity is a MainActivity.
 */
package player.ui;

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.presentation.view.landing.MainActivity;

/**
 * One class serves two actions chosen by id: 0 is rewind or previous channel, and any other id is
 * back navigation.
 */
public final class PlayerActionClickListener implements View.OnClickListener {
    public final int id;
    public final PlayerFragmentMobile fragment;

    public PlayerActionClickListener(PlayerFragmentMobile playerFragment, int i) {
        this.id = i;
        // Every case stores the same fragment, so the id alone decides the behaviour in onClick.
        switch (i) {
            case 0:
                this.fragment = playerFragment;
                return;
            case 1:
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
                    // Mirrors the +10 step in PlayerInfoClickListener; long presses use -30 and
                    // +30.
                    this.fragment.getViewModel().advance(-10);
                } else {
                    this.fragment.playAdjacentChannel(false, true);
                }
                return;
            default:
                FragmentActivity activity = this.fragment.getActivity();
                // Another host activity, or none once the fragment is detached, leaves the click
                // without effect.
                MainActivity mainActivity = (MainActivity) (!(activity instanceof MainActivity) ? null : activity);
                if (mainActivity != null) {
                    mainActivity.onBackPressed();
                    return;
                }
                return;
        }
    }
}
