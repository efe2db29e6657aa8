/*
 * Click handler shared by player controls, with its behavior chosen by the action code given at
 * construction. Action 0 hands the click to the owner fragment's handleControlClick. Any other
 * code pauses live content and restarts the same playable as timeshift, then starts the timeshift
 * checks. Nothing happens when no playable is current or the play type is not live.
 */
package player.ui;

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

import android.view.View;

import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.player.PlaybackManager;
import com.google.android.exoplayer2.Player;
import ui.insets.PreconditionsKt;

public final class ControlClickListener implements View.OnClickListener {
    /**
     * Only 0 is singled out in onClick; every other value takes the timeshift path.
     */
    public final int action;
    public final PlayerFragmentMobile owner;

    public ControlClickListener(PlayerFragmentMobile owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.owner.handleControlClick();
                return;
            default:
                {
                    BasePlayerFragment fragment = this.owner;
                    Playable playable = fragment.getCurrentPlayable();
                    // Pausing live content switches it to timeshift playback
                    if (playable != null && fragment.getCurrentPlayType() == PlayType.LIVE) {
                        PlaybackManager videoPlayer = fragment.videoPlayer;
                        if (videoPlayer == null) {
                            PreconditionsKt.throwUninitializedProperty("videoPlayer");
                            // The explicit throw ends this branch, so videoPlayer is non-null
                            // below even if the helper returns.
                            throw null;
                        }
                        Player activePlayer = videoPlayer.getActivePlayer();
                        if (activePlayer != null) {
                            activePlayer.setPlayWhenReady(false);
                        }
                        // The type is switched first, and playPlayable is then given
                        // getCurrentPlayType() rather than a fixed value.
                        fragment.setPlayType(PlayType.TIMESHIFT);
                        fragment.playPlayable(playable, true, true, fragment.getCurrentPlayType());
                        fragment.startTimeshiftChecks();
                    }
                    return;
                }
        }
    }
}
